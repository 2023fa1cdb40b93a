package com.bosch.escooter.common.bean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * app版本号信息表
 *
 */
@Entity
@Table(name = "tb_appversioninfo")
public class AppVersionInfoEntity extends BasePropertyEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    /**
     * 版本号
     */
    private String version;
    /**
     * 存储子目录表
     */
    private BlobStorageInfoEntity blobStorageInfo;
    /**
     * 哪个品牌的app关联品牌表
     */
    private ScooterBrandInfoEntity brandInfo;
    /**
     * 1是IOS，2是Android
     */
    private Integer plateid;
    /**
     * app版本发布说明
     */
    private String releaseNote;
    /**
     * 是否发布，0：未发布，1：已发布
     */
    private int isrelease = 0;
    /**
     *版本发布时间
     */
    private Date releasetime;
    /**
     * 构造函数
     */
    public AppVersionInfoEntity() {
    }

    /**
     * @return the id
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id", unique = true, nullable = false)
    public Integer getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return the version
     */
    @Column(name = "version", nullable = false, length = 20)
    public String getVersion() {
        return version;
    }

    /**
     * @param version the version to set
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * @return the brandInfo
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "brandid", nullable = false)
    public ScooterBrandInfoEntity getBrandInfo() {
        return brandInfo;
    }

    /**
     * @param brandInfo the brandInfo to set
     */
    public void setBrandInfo(ScooterBrandInfoEntity brandInfo) {
        this.brandInfo = brandInfo;
    }

    /**
     * @return the blobStorageInfo
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "blobstorageid", nullable = false)
    public BlobStorageInfoEntity getBlobStorageInfo() {
        return blobStorageInfo;
    }

    /**
     * @param blobStorageInfo the blobStorageInfo to set
     */
    public void setBlobStorageInfo(BlobStorageInfoEntity blobStorageInfo) {
        this.blobStorageInfo = blobStorageInfo;
    }

    /**
     * @return the plateid
     */
    @Column(name = "plateid", nullable = false)
    public Integer getPlateid() {
        return plateid;
    }

    /**
     * @param plateid the plateid to set
     */
    public void setPlateid(Integer plateid) {
        this.plateid = plateid;
    }

    /**
     * @return the releaseNote
     */
    @Column(name = "releasenote", length = 1000, nullable = false)
    public String getReleaseNote() {
        return releaseNote;
    }

    /**
     * @param releasenote the releaseNote to set
     */
    public void setReleaseNote(String releasenote) {
        releaseNote = releasenote;
    }

    /**
     * @return the isrelease
     */
    @Column(name = "isrelease", nullable = false)
    public int getIsrelease() {
        return isrelease;
    }

    /**
     * @param isrelease the isrelease to set
     */
    public void setIsrelease(int isrelease) {
        this.isrelease = isrelease;
    }

    /**
     * @return the releasetime
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "releasetime", length = 19)
    public Date getReleasetime() {
        return releasetime;
    }

    /**
     * @param releasetime the releasetime to set
     */
    public void setReleasetime(Date releasetime) {
        this.releasetime = releasetime;
    }

}
