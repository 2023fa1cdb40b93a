/*
 * Composite primary key pairing a scooter with an error definition, each held as a lazily loaded
 * many-to-one association whose join column may not be null. Identity rests only on the ids of the
 * two referenced entities: hashCode and equals call getId() on both, so keys holding different
 * entity instances with the same ids are equal.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

public class ErrorRecordInfoKey implements Serializable {
	private static final long serialVersionUID = 1L;

	@ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "motoid", nullable = false)
    private ScooterInfoEntity scooterInfo;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "errorcodeinfoid", nullable = false)
    private ErrorInfoEntity errorInfo;

    public ErrorRecordInfoKey() {
    }

    public ErrorRecordInfoKey(final ScooterInfoEntity scooterInfo,
            final ErrorInfoEntity errorInfo) {
        this.scooterInfo = scooterInfo;
        this.errorInfo = errorInfo;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: scooter id 3 and error id 7 give 31 * (31 * 1 + 3) + 7 = 1061. Both
        // associations must be set before hashing, since a null one cannot be read here.
        result = (prime * result) + this.scooterInfo.getId();
        result = (prime * result) + this.errorInfo.getId();
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final ErrorRecordInfoKey other = (ErrorRecordInfoKey) obj;
        // The error id is compared before the scooter id, and either mismatch is enough to return
        // false. Objects.equals compares the ids by value, not by reference.
        if (!Objects.equals(this.errorInfo.getId(), other.errorInfo.getId())) {
            return false;
        }
        if (!Objects.equals(this.scooterInfo.getId(), other.scooterInfo.getId())) {
            return false;
        }
        return true;
    }

	public ScooterInfoEntity getScooterInfo() {
		return this.scooterInfo;
	}

	public void setScooterInfo(final ScooterInfoEntity scooterInfo) {
		this.scooterInfo = scooterInfo;
	}

	public ErrorInfoEntity getErrorInfo() {
		return this.errorInfo;
	}

	public void setErrorInfo(final ErrorInfoEntity errorInfo) {
		this.errorInfo = errorInfo;
	}
}
