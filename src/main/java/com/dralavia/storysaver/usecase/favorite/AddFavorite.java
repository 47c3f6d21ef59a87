/*
 * Turns a request to store one user's identity and profile details into the Completable returned
 * by HighlightRepository.saveHighlight. buildUseCaseObservable reads the four fields of an
 * AddFavoriteParams and hands them on unchanged. The repository is the only state and is set once
 * in the constructor, while the two executors go to the superclass constructor.
 */
package com.dralavia.storysaver.usecase.favorite;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.HighlightRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;

import io.reactivex.Completable;

public class AddFavorite extends UseCase<AddFavorite.AddFavoriteParams> {

    /**
     * Final and assigned once, so every build call on this instance goes to the same repository.
     */
    private final HighlightRepository favoriteRepository;

    public AddFavorite(HighlightRepository favoriteRepository,
                          ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.favoriteRepository = favoriteRepository;
    }

    @Override
    protected Completable buildUseCaseObservable(AddFavoriteParams params) {
        return this.favoriteRepository.saveHighlight(
                params.getUserId(),
                params.getUsername(),
                params.getFullName(),
                params.getProfilePicUrl()
        );
    }

    /**
     * Immutable holder whose four fields are final and set only in the constructor. Nothing is
     * checked, so null or empty values reach the repository as given.
     */
    public static final class AddFavoriteParams {

        private final String userId;
        private final String username;
        private final String fullName;
        private final String profilePicUrl;

        public AddFavoriteParams(String userId, String username, String fullName, String profilePicUrl) {
            this.userId = userId;
            this.username = username;
            this.fullName = fullName;
            this.profilePicUrl = profilePicUrl;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getFullName() {
            return fullName;
        }

        public String getProfilePicUrl() {
            return profilePicUrl;
        }
    }
}
