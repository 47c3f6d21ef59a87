package com.dralavia.storysaver.repository2;

import com.dralavia.storysaver.model2.Account;

import e.a.b_2;
import e.a.f_2;
import e.a.q;

import java.util.List;

/**
 * deleteMedia, getMediaPath and both mark methods identify an item by its media URL string.
 */
public interface MediaRepository {
    b_2 clearMedia();

    b_2 deleteMedia(String mediaUrl);

    b_2 deleteMediaOlderThan(long timestamp);

    f_2<List<Account>> getAllMedia();

    q<String> getMediaPath(String mediaUrl);

    q<Boolean> isMediaEnabled();

    b_2 markMediaDeleted(String mediaUrl);

    b_2 markMediaSaved(String mediaUrl);

    b_2 resetMedia();
}
