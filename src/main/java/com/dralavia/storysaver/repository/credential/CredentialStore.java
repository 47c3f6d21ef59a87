/*
 * Declares a token getter and a plain boolean check of a username and password.
 */
package com.dralavia.storysaver.repository.credential;

public interface CredentialStore {
    String getToken();

    boolean validateCredentials(String username, String password);
}
