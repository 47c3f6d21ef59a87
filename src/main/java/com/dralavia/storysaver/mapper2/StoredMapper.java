/*
 * Copies a DownloadTask's name, id, path, progress, URL, completion flag and action into a
 * StoredViewModel. The name comes before the id.
 */
package com.dralavia.storysaver.mapper2;

import com.dralavia.storysaver.model.StoredViewModel;
import com.dralavia.storysaver.model3.DownloadTask;

import kotlin.jvm.internal.Intrinsics;

public class StoredMapper {

    public StoredViewModel mapStored(DownloadTask type) {
        Intrinsics.checkNotNullParameter(type, "type");

        return new StoredViewModel(type.getName(), type.getId(),
                type.getPath(), type.getProgress(), type.getUrl(), type.isCompleted(), type.getAction());
    }
}
