/*
 * Loads the accounts a user follows with each account's reel summary, a user's current reel media,
 * and the viewer's reel tray, all through AppService. Both following methods use the same query
 * identifier and mapping. The first page asks for 24 accounts with no cursor, and later pages ask
 * for 12 after endCursor. Each result is built inside RxJava's map, so a missing field makes the
 * Single error rather than emit. The four mapper and service fields, set once in the constructor,
 * are the only shared state.
 */
package com.dralavia.storysaver.repository3;

import com.dralavia.storysaver.entity.MediaEntity;
import com.dralavia.storysaver.entity.UserEntity;
import com.dralavia.storysaver.entity.UserListEntity;
import com.dralavia.storysaver.repository.session.SessionReader;
import com.dralavia.storysaver.remote.model.FollowingInfoModel;
import com.dralavia.storysaver.remote.model.PageInfoModel;
import com.dralavia.storysaver.remote.model.TrayModel;
import com.dralavia.storysaver.remote.model.UserModel;
import com.dralavia.storysaver.remote.response.EdgeFollowing;
import com.dralavia.storysaver.remote.response.EdgeItem;
import com.dralavia.storysaver.remote.response.FollowingResponse;
import com.dralavia.storysaver.remote.response.Node;
import com.dralavia.storysaver.remote.response.ReelMediaResponse;
import com.dralavia.storysaver.remote.response.ReelsTrayResponse;
import com.dralavia.storysaver.mapper3.FollowingInfoMapper;
import com.dralavia.storysaver.mapper3.MediaMapper;
import com.dralavia.storysaver.mapper3.TrayMapper;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import io.reactivex.functions.Function;

public final class ReelRepository implements SessionReader
{

    public ReelRepository(AppService appService, TrayMapper entityMapper, MediaMapper mediaEntityMapper, FollowingInfoMapper followingEntityMapper)
    {
        this.appService = appService;
        this.entityMapper = entityMapper;
        this.mediaEntityMapper = mediaEntityMapper;
        this.followingEntityMapper = followingEntityMapper;
    }

    @Override
    public Single<UserListEntity> getAccount(String userId)
    {
        // First page: first is 24 and no after key is sent, so the service starts from the
        // beginning.
        Single<UserListEntity> result = appService.getFollowing("d04b0a864b4b54837c0d870b0e77e076", (new StringBuilder()).append("{\"id\":\"").append(userId).append("\",\"include_reel\":true,\"fetch_mutual\":false,\"first\":24}").toString()).map(new Function<FollowingResponse, UserListEntity>() {

            @Override
            public final UserListEntity apply(FollowingResponse followingResponse)
            {
                EdgeFollowing edgeFollowing = followingResponse.getData().getUser().getEdgeFollowing();
                PageInfoModel pageInfo = edgeFollowing.getPageInfo();
                ArrayList<TrayModel> trays = new ArrayList<>();
                Node node;
                // The body assigns node and then the update clause adds its TrayModel, so each
                // edge yields exactly one tray in edge order. A TrayModel is built from the reel
                // id and latest reel media plus a UserModel of id, full name, username and picture
                // URL. A null getReel() throws and fails the Single.
                for(Iterator<EdgeItem> iterator = edgeFollowing.getEdges().iterator(); iterator.hasNext(); trays.add(new TrayModel(node.getReel().getId(), node.getReel().getLatestReelMedia(), new UserModel(node.getUserId(), node.getFullName(), node.getUsername(), node.getProfilePicUrl()))))
                    node = iterator.next().getNode();
                return followingEntityMapper.toFollowingInfoEntity(new FollowingInfoModel(trays, pageInfo));
            }

        });
        return result;
    }

    @Override
    public Single<UserListEntity> getAccountByCredentials(String userId, String endCursor)
    {
        // Follow-up page: first drops to 12 and endCursor is inserted verbatim as after.
        Single<UserListEntity> result = appService.getFollowing("d04b0a864b4b54837c0d870b0e77e076", (new StringBuilder()).append("{\"id\":\"").append(userId).append("\",\"include_reel\":true,\"fetch_mutual\":false,\"first\":12,\"after\":\"").append(endCursor).append("\"}").toString()).map(new Function<FollowingResponse, UserListEntity>() {

            @Override
            public final UserListEntity apply(FollowingResponse followingResponse)
            {
                EdgeFollowing edgeFollowing = followingResponse.getData().getUser().getEdgeFollowing();
                PageInfoModel pageInfo = edgeFollowing.getPageInfo();
                ArrayList<TrayModel> trays = new ArrayList<>();
                Node node;
                for(Iterator<EdgeItem> iterator = edgeFollowing.getEdges().iterator(); iterator.hasNext(); trays.add(new TrayModel(node.getReel().getId(), node.getReel().getLatestReelMedia(), new UserModel(node.getUserId(), node.getFullName(), node.getUsername(), node.getProfilePicUrl()))))
                    node = iterator.next().getNode();
                return followingEntityMapper.toFollowingInfoEntity(new FollowingInfoModel(trays, pageInfo));
            }

        });
        return result;
    }

    @Override
    public Single<Pair<List<MediaEntity>, Boolean>> getFollowersPage(String userId)
    {
        Single<Pair<List<MediaEntity>, Boolean>> result = appService.getReelMedia(userId).map(new Function<ReelMediaResponse, Pair<List<MediaEntity>, Boolean>>() {

            @Override
            public final Pair<List<MediaEntity>, Boolean> apply(ReelMediaResponse reelMediaResponse)
            {
                List<MediaEntity> mediaEntities = new ArrayList<>();
                // Reversal example: items [x, y, z] are added as z, y, x. An empty item list gives
                // an empty list.
                int size = reelMediaResponse.getItems().size();
                // Items are added in reverse order
                for(int index = size - 1; index >= 0; index--)
                    mediaEntities.add(mediaEntityMapper.toReelMediaEntity(reelMediaResponse.getItems().get(index)));

                // The Boolean is true only when the response user has a non-null id. getUser()
                // itself must be non-null or the map fails.
                return new Pair<>(mediaEntities, Boolean.valueOf(reelMediaResponse.getUser().getId() != null));
            }

        });
        return result;
    }

    @Override
    public Single<List<UserEntity>> getSessionUsers()
    {
        Single<List<UserEntity>> result = appService.getReelsTray().map(new Function<ReelsTrayResponse, List<UserEntity>>() {

            @Override
            public final List<UserEntity> apply(ReelsTrayResponse reelsTrayResponse)
            {
                // Each tray entry maps to one UserEntity through TrayMapper, keeping tray order. A
                // null tray list fails the map.
                List<TrayModel> tray = reelsTrayResponse.getTray();
                List<UserEntity> users = new ArrayList<>(tray.size());
                TrayModel trayModel;
                for(Iterator<TrayModel> iterator = tray.iterator(); iterator.hasNext(); users.add(entityMapper.toUserEntity(trayModel)))
                    trayModel = iterator.next();

                return users;
            }

        });
        return result;
    }

    /**
     * These fields are declared after the methods, which Java permits. The anonymous Function
     * classes above read them through the enclosing instance.
     */
    private final TrayMapper entityMapper;
    private final FollowingInfoMapper followingEntityMapper;
    private final MediaMapper mediaEntityMapper;
    private final AppService appService;
}
