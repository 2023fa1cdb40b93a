/*
 * Stores one user's answer to one questionnaire question, keyed by the user and question id
 * through QuestionInvestigationKey; the answer is kept only as an answer id.
 */
package com.bosch.escooter.common.bean;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name="tb_questionnaireinfo")
@IdClass(value=QuestionInvestigationKey.class)
public class QuestionInvestigationEntity extends BasePropertyEntity{
	
	/**
	 * Lazy, so reading the user needs an open persistence context; being part of the key, it must
	 * be set before persisting.
	 */
	@Id
	@OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "userid")
	private APPUserInfoEntity appUserInfo;

    @Id
    @Column(name = "questionid", nullable = false)
    private Integer questionId;
    
    /**
     * Declared not null, so an answer id is required for every row.
     */
    @Column(name = "answerid", nullable = false)
    private Integer answerId;

    public APPUserInfoEntity getAppUserInfo() {
		return this.appUserInfo;
	}

	public void setAppUserInfo(final APPUserInfoEntity appUserInfo) {
		this.appUserInfo = appUserInfo;
	}

	public Integer getQuestionId() {
		return this.questionId;
	}

	public void setQuestionId(final Integer questionId) {
		this.questionId = questionId;
	}

	public Integer getAnswerId() {
		return this.answerId;
	}

	public void setAnswerId(final Integer answerId) {
		this.answerId = answerId;
	}

}
