/*
 * Declares an interface with no members in the progress package.
 */
package com.dralavia.storysaver.repository.progress;

public interface CacheProgressContract {
}
