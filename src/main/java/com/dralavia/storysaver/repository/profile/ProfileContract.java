/*
 * Declares an interface with no members in the profile package.
 */
package com.dralavia.storysaver.repository.profile;

public interface ProfileContract {
}
