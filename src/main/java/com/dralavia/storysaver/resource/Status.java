/*
 * Lists the three Status values a Resource can carry.
 */
package com.dralavia.storysaver.resource;

public enum Status {
    LOADING,
    SUCCESS,
    ERROR,
}
