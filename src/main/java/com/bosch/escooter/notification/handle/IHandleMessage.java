/*
 * Single-method callback contract that receives a message string, so a lambda or method reference
 * can implement it.
 */
package com.bosch.escooter.notification.handle;

@FunctionalInterface
public interface IHandleMessage {
    void handle(String message);
}
