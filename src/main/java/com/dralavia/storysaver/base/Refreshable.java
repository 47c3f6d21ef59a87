/*
 * Single-method contract for anything that can reload its content on request.
 */
package com.dralavia.storysaver.base;

public interface Refreshable {
    void refresh();
}
