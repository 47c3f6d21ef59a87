/*
 * Reduces an AccountResponse to one picture URL for the map step in
 * UserInfoRepository.getUsernameById. apply casts its input and delegates to selectProfilePicUrl.
 */
package com.dralavia.storysaver.repository3;

import com.dralavia.storysaver.remote.model.ProfilePicUrlInfo;
import com.dralavia.storysaver.remote.response.AccountResponse;

import java.util.Iterator;
import io.reactivex.functions.Function;

// Picks the URL of the widest available profile picture, or "empty" when none is known.
final class ProfilePicSelector implements Function {
    public static final ProfilePicSelector INSTANCE = new ProfilePicSelector();

    ProfilePicSelector() {
    }

    /**
     * Starts from profilePicUrlInfo when present, then scans profilePicVersions and switches only
     * on a strictly larger width, so ties keep the earlier URL. Example: a base width of 150 with
     * versions 320, 640, 640 ends on the first 640 URL. With no base and no versions the result
     * stays "empty".
     */
    public final String selectProfilePicUrl(AccountResponse it) {
        String url = "empty";
        int maxWidth = 0;
        if (it.getAccount().getProfilePicUrlInfo() != null) {
            maxWidth = it.getAccount().getProfilePicUrlInfo().getWidth();
            url = it.getAccount().getProfilePicUrlInfo().getUrl();
        }
        if (it.getAccount().getProfilePicVersions() != null && !it.getAccount().getProfilePicVersions().isEmpty()) {
            Iterator<ProfilePicUrlInfo> iterator = it.getAccount().getProfilePicVersions().iterator();
            while (iterator.hasNext()) {
                ProfilePicUrlInfo pic = iterator.next();
                if (pic.getWidth() > maxWidth) {
                    maxWidth = pic.getWidth();
                    url = pic.getUrl();
                }
            }
        }
        return url;
    }

    @Override
    public Object apply(Object o) {
        return selectProfilePicUrl((AccountResponse) o);
    }
}
