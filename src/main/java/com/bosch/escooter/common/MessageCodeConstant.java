/*
 * Holds the message codes as six-digit string constants, one for each failure kind. The kinds are
 * data transmission, compression, RSA, DES, SHA, Base64, key conversion, GPS point conversion and
 * writing to a log appender. Codes run in declaration order from 100001 to 100017 with no repeats.
 */
package com.bosch.escooter.common;

public class MessageCodeConstant
{
  /**
   * The private constructor stops instances, so callers only read the static fields.
   */
  private MessageCodeConstant()
  {
  }

  public static final String DATA_ILLEGAL = "100001";
  public static final String DATA_TRANSMISSION_FAILED = "100002";
  public static final String DATA_COMPRESSION_FAILED = "100003";
  public static final String DATA_UNCOMPRESSION_FAILED = "100004";
  public static final String RSA_ENCRYPTION_FAILED = "100005";
  public static final String RSA_DECRYPTION_FAILED = "100006";
  public static final String TYPE_PARAMETER_T_NOT_EXIST = "100007";
  public static final String UNABLE_WRITE_KAFKA_TO_APPENDER = "100008";
  public static final String DES_DECRYPTION_FAILED = "100009";
  public static final String RSA_GENERATE_KEY_PAIR_FAILED = "100010";
  public static final String RSA_SIGN_FAILED = "100011";
  public static final String SHA_CODER_ENCODE_FAILED = "100012";
  public static final String DES_ENCRYPTION_FAILED = "100013";
  public static final String BASE64_ENCRYPTION_FAILED = "100014";
  public static final String BASE64_DECRYPTION_FAILED = "100015";
  public static final String BINARY_CHANGE_TO_KEY_FAILED = "100016";
  /**
   * The next added code takes 100018 to keep the sequence free of duplicates.
   */
  public static final String GPS_POINT_CONVERT_FAILED = "100017";

}
