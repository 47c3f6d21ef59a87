/*
 * Completable calls clear, delete, mark or reset stored media, and several of them take a media
 * URL. getAllMedia streams Account lists through a Flowable. deleteMediaOlderThan takes a long
 * timestamp as its bound.
 */
package com.dralavia.storysaver.repository2;

import com.dralavia.storysaver.model2.Account;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface MediaRepository {
    Completable clearMedia();

    Completable deleteMedia(String mediaUrl);

    Completable deleteMediaOlderThan(long timestamp);

    Flowable<List<Account>> getAllMedia();

    Single<String> getMediaPath(String mediaUrl);

    Single<Boolean> isMediaEnabled();

    Completable markMediaDeleted(String mediaUrl);

    Completable markMediaSaved(String mediaUrl);

    Completable resetMedia();
}
