/*
 * Maps tb_cboxinfo, the record of one control box. It holds the box's unique number, owning brand,
 * hardware and software versions, two key serial numbers, SIM, ESN, IMEI, VIN, purchase date and
 * status flags. Plain getters and setters expose each column. The VIN also has a second pair of
 * accessors that pass it through DataSecurity.enDeCode. Length constants give callers limits for
 * the identifying strings.
 */
package com.bosch.escooter.common.bean;

import com.bosch.escooter.common.code.DataSecurity;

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

@Entity
@Table(name = "tb_cboxinfo")
public class CBoxInfoEntity extends BasePropertyEntity implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * SIM numbers run from SIM_MIN_LEN to SIM_MAX_LEN, 11 to 20 characters, while the other
   * constants give only a maximum. ESN_MAX_LEN and SIM_MAX_LEN also fix the column lengths below,
   * so changing them changes the mapped length.
   */
  public static final int SIM_MIN_LEN = 11;
  public static final int SIM_MAX_LEN = 20;
  public static final int ESN_MAX_LEN = 20;
  public static final int KEY_MAX_LEN = 11;
  public static final int SOFT_MAX_LEN = 9;
  public static final int HARD_MAX_LEN = 6;
  public static final int CBOX_MAX_LEN = 17;
  public static final int IMEI_MAX_LEN = 20;
  public static final int VIN_MAX_LEN = 18;

  /**
   * Assigned by the database on insert, so it is null on a new, unsaved box.
   */
  @Id
  @Column(name = "id")
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Integer id;

  /**
   * Unique and required, so no two rows share a box number.
   */
  @Column(name = "cboxno", nullable = false, unique = true)
  private String cboxno;

  /**
   * Many boxes may share a brand, and the brand is loaded together with the box.
   */
  @ManyToOne(fetch = FetchType.EAGER)
  @JoinColumn(name = "brandid")
  private ScooterBrandInfoEntity brandInfo;

  @Column(name = "esn", length = ESN_MAX_LEN)
  private String esn;

  @Column(name = "mac")
  private String mac;

  @Column(name = "model")
  private String model;

  @Column(name = "partno")
  private String partno;

  /**
   * Hard and soft versions and both key serial numbers are declared not nullable and must be set
   * before saving.
   */
  @Column(name = "hardversion", nullable = false)
  private String hardversion;

  @Column(name = "softversion", nullable = false)
  private String softversion;

  @Column(name = "keysn1", nullable = false)
  private String keysn1;

  @Column(name = "keysn2", nullable = false)
  private String keysn2;

  @Column(name = "sim", length = SIM_MAX_LEN)
  private String sim;

  @Column(name = "buydate")
  private Date buyDate;

  /**
   * Primitive int starting at 0, so a new box reads 0 until it is set and this column is never
   * written as null.
   */
  @Column(name = "isvalid")
  private int isValid = 0;

  /**
   * Holds the VIN in its stored form: getVin and setVin pass it unchanged, while the VinDe and
   * VinEn accessors convert it.
   */
  @Column(name = "vin")
  private String vin;

  @Column(name = "warranty")
  private Integer warranty;

  @Column(name = "maintenance")
  private Integer maintenance;

  @Column(name = "oldpartflag")
  private Integer oldpartflag;

  /**
   * Wrapper type, yet declared not nullable, so a null status must be replaced before persisting.
   */
  @Column(name = "status", nullable = false)
  private Integer status;

  @Column(name = "imei")
  private String imei;

  @Column(name = "protocolversion")
  private String protocolversion;

  public String getProtocolversion()
  {
    return protocolversion;
  }

  public void setProtocolversion(String protocolversion)
  {
    this.protocolversion = protocolversion;
  }

  public String getImei()
  {
    return imei;
  }

  public void setImei(String imei)
  {
    this.imei = imei;
  }

  public String getVin()
  {
    return vin;
  }

  public void setVin(String vin)
  {
    this.vin = vin;
  }

  /**
   * Returns the stored vin after one pass through DataSecurity.enDeCode, unlike getVin, which
   * returns it as stored.
   */
  public String getVinDe()
  {
    return DataSecurity.enDeCode(vin);
  }

  /**
   * Runs the given VIN through DataSecurity.enDeCode before storing it. Use setVin for a value
   * already in stored form. Pairing setVinEn with getVinDe applies the same call once on the way
   * in and once on the way out.
   */
  public void setVinEn(String vin)
  {
    this.vin = DataSecurity.enDeCode(vin);
  }

  public Integer getWarranty()
  {
    return warranty;
  }

  public void setWarranty(Integer warranty)
  {
    this.warranty = warranty;
  }

  public Integer getMaintenance()
  {
    return maintenance;
  }

  public void setMaintenance(Integer maintenance)
  {
    this.maintenance = maintenance;
  }

  public Integer getOldpartflag()
  {
    return oldpartflag;
  }

  public void setOldpartflag(Integer oldpartflag)
  {
    this.oldpartflag = oldpartflag;
  }

  public Integer getId()
  {
    return id;
  }

  public void setId(Integer id)
  {
    this.id = id;
  }

  public String getCboxno()
  {
    return cboxno;
  }

  public void setCboxno(String cboxno)
  {
    this.cboxno = cboxno;
  }

  public ScooterBrandInfoEntity getBrandInfo()
  {
    return this.brandInfo;
  }

  public void setBrandInfo(ScooterBrandInfoEntity brandInfo)
  {
    this.brandInfo = brandInfo;
  }

  public String getEsn()
  {
    return esn;
  }

  public void setEsn(String esn)
  {
    this.esn = esn;
  }

  public String getMac()
  {
    return mac;
  }

  public void setMac(String mac)
  {
    this.mac = mac;
  }

  public String getModel()
  {
    return model;
  }

  public void setModel(String model)
  {
    this.model = model;
  }

  public String getPartno()
  {
    return partno;
  }

  public void setPartno(String partno)
  {
    this.partno = partno;
  }

  public String getHardversion()
  {
    return hardversion;
  }

  public void setHardversion(String hardversion)
  {
    this.hardversion = hardversion;
  }

  public String getSoftversion()
  {
    return softversion;
  }

  public void setSoftversion(String softversion)
  {
    this.softversion = softversion;
  }

  public String getKeysn1()
  {
    return keysn1;
  }

  public void setKeysn1(String keysn1)
  {
    this.keysn1 = keysn1;
  }

  public String getKeysn2()
  {
    return keysn2;
  }

  public void setKeysn2(String keysn2)
  {
    this.keysn2 = keysn2;
  }

  public String getSim()
  {
    return sim;
  }

  public void setSim(String sim)
  {
    this.sim = sim;
  }

  public Date getBuyDate()
  {
    return buyDate;
  }

  public void setBuyDate(Date buyDate)
  {
    this.buyDate = buyDate;
  }

  public int getIsValid()
  {
    return isValid;
  }

  public void setIsValid(int isValid)
  {
    this.isValid = isValid;
  }

  public Integer getStatus()
  {
    return status;
  }

  public void setStatus(Integer status)
  {
    this.status = status;
  }

}
