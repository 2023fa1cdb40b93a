/*
 * Composite key joining a user, through a lazily loaded userid association, with a question id
 * stored in the non-null questionid column. Equality requires both the user ids and the question
 * ids to match, while the hash uses only the user id.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;

public class QuestionInvestigationKey implements Serializable {
    private static final long serialVersionUID = 1L;

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "userid")
    private APPUserInfoEntity appUserInfo;

    @Column(name = "questionid", nullable = false)
    private Integer questionId;

    public QuestionInvestigationKey() {
    }

    public QuestionInvestigationKey(final APPUserInfoEntity appUserInfo,
            final Integer questionId) {
        this.appUserInfo = appUserInfo;
        this.questionId = questionId;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Leaving questionId out of the hash still agrees with equals, because equal keys always
        // share a user id. Keys for different questions of the same user simply share a hash. For
        // example, user id 4 hashes to 31 * 1 + 4 = 35 for every question. appUserInfo must be set
        // before hashing.
        result = (prime * result) + this.appUserInfo.getId();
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
        final QuestionInvestigationKey other = (QuestionInvestigationKey) obj;
        if (!Objects.equals(this.appUserInfo.getId(), other.appUserInfo.getId())) {
            return false;
        }
        if (!Objects.equals(this.questionId, other.questionId)) {
            return false;
        }
        return true;
    }

	public APPUserInfoEntity getAppUserInfo() {
		return this.appUserInfo;
	}

	public void setAppUserInfo(final APPUserInfoEntity appUserInfo) {
		this.appUserInfo = appUserInfo;
	}

}
