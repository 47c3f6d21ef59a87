/*
 * Declares no fields, so Gson maps any JSON object onto it without keeping any values.
 */
package com.dralavia.storysaver.remote.response;

public final class FriendshipStatusReelResponse {
}
