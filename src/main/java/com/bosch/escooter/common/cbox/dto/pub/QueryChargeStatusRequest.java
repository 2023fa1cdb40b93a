/*
 * Adds nothing to BasePubRequest; its distinct type is all that sets it apart.
 */
package com.bosch.escooter.common.cbox.dto.pub;

public class QueryChargeStatusRequest extends BasePubRequest {
}
