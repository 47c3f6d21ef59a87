/*
 * Binds CachedProgress rows for the download list: each row shows a file name, a progress bar,
 * status text, and a button whose icon and click action depend on the status. Progress, started,
 * pending and connected rows get a pause button that pauses the download directly through
 * FileDownloader. Paused, error, warn and invalid rows get a play button that hands the id to the
 * owner's resume callback. The delete button goes through a ShareUtil confirm dialog before the
 * owner's delete callback gets the item's id and path.
 */
package com.dralavia.storysaver.ui.history.progress;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.liulishuo.filedownloader.FileDownloader;

import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.R;
import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.databinding.DownloadItemBinding;
import com.dralavia.storysaver.ui.common.DataBindingListAdapter;
import com.dralavia.storysaver.util.ShareUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressAdapter extends DataBindingListAdapter<CachedProgress, DownloadItemBinding> {
  private final Context context;
  private final Function1<Integer, Unit> resumeCallback;
  private final Function2<Integer, String, Unit> deleteCallback;
  /**
   * Elapsed-realtime of the last accepted play or pause click, starting at 0. It is one field for
   * the whole adapter, so a tap on one row within 500 ms of an accepted tap on another row is
   * ignored too.
   */
  private long lastClickTime;
  
  public ProgressAdapter(final Context context, AppExecutors appExecutors, Function1<? super Integer, Unit> resumeCallback,
      Function2<? super Integer, ? super String, Unit> deleteCallback) {
    super(appExecutors, new DiffUtil.ItemCallback<CachedProgress>() {
      @Override
      public boolean areContentsTheSame(CachedProgress oldItem, CachedProgress newItem) {
        // A row is rebound when any of these fields differs, which covers everything bindItem
        // shows: name, numeric and text progress, speed, status and error message.
        return oldItem.getId() == newItem.getId()
            && Intrinsics.areEqual(oldItem.getStoredId(), newItem.getStoredId())
            && Intrinsics.areEqual(oldItem.getNameFile(), newItem.getNameFile())
            && oldItem.getProgress() == newItem.getProgress()
            && Intrinsics.areEqual(oldItem.getSProgress(), newItem.getSProgress())
            && Intrinsics.areEqual(oldItem.getSpeed(), newItem.getSpeed())
            && oldItem.getStatus() == newItem.getStatus()
            && Intrinsics.areEqual(oldItem.getErrorMessage(), newItem.getErrorMessage());
      }

      @Override
      public boolean areItemsTheSame(CachedProgress oldItem, CachedProgress newItem) {
        // Rows are matched by id together with stored id. A match whose contents differ is rebound
        // in place rather than removed and reinserted.
        return oldItem.getId() == newItem.getId()
            && Intrinsics.areEqual(oldItem.getStoredId(), newItem.getStoredId());
      }

    });
    this.context = context;
    this.resumeCallback = (Function1<Integer, Unit>) resumeCallback;
    this.deleteCallback = (Function2<Integer, String, Unit>) deleteCallback;
  }
  
  /**
   * Gives the button the play icon and a click that passes the download id to resumeCallback.
   */
  private final void bindPlayButton(ImageView button, int id) {
    button.setOnClickListener(null);
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        // Ignore clicks within 500 ms of the previous one.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
          return;
        }
        // The timestamp moves only on accepted clicks, so taps at 0, 300 and 600 ms fire at 0 and
        // 600: the 300 ms tap is dropped and does not push the window forward.
        lastClickTime = SystemClock.elapsedRealtime();
        resumeCallback.invoke(id);
      }
    });
    button.setImageResource(R.drawable.ic_baseline_play_arrow_24);
  }

  private final void bindPauseButton(ImageView button, int id) {
    button.setOnClickListener(null);
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        // Ignore clicks within 500 ms of the previous one.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
          return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // Pauses by id through the FileDownloader singleton, with no callback to the owner. The
        // icon stays as pause until bindItem runs again for a new status.
        FileDownloader.getImpl().pause(id);
      }
    });
    button.setImageResource(R.drawable.ic_baseline_pause_24);
  }
  
  /**
   * Every view is set on each bind because bindings are recycled. The bar is reset to determinate
   * and the progress text is set before the switch, which then replaces that text for ERROR with
   * the error message and for INVALID with an empty string.
   */
  @Override
  protected void bindItem(final DownloadItemBinding binding, final CachedProgress item, int position) {
    final ProgressBar progressBar = binding.progress;
    progressBar.setIndeterminate(false);
    binding.tvFileName.setText(item.getNameFile());
    final ProgressBar progressBar1 = binding.progress;
    progressBar1.setProgress(item.getProgress());
    binding.tvProgress.setText(item.getSProgress());
    // getStatus must not be null, as switching on a null enum throws NullPointerException.
    switch (item.getStatus()) {
      case PROGRESS:
        // While downloading, the status line shows the speed text instead of a fixed label.
        binding.tvStatus.setText(item.getSpeed());
        binding.tvProgress.setText(item.getSProgress());
        final AppCompatImageView downloadButton = binding.btnDownload;
        bindPauseButton(downloadButton, item.getId());
        break;
      case PAUSED:
        binding.tvStatus.setText(context.getString(R.string.notification_paused));
        binding.tvProgress.setText(item.getSProgress());
        final AppCompatImageView downloadButton1 = binding.btnDownload;
        bindPlayButton(downloadButton1, item.getId());
        break;
      case STARTED:
        binding.tvStatus.setText(context.getString(R.string.notification_started));
        final AppCompatImageView downloadButton2 = binding.btnDownload;
        bindPauseButton(downloadButton2, item.getId());
        break;
      case ERROR:
        binding.tvStatus.setText(context.getString(R.string.notification_error));
        binding.tvProgress.setText(item.getErrorMessage());
        final AppCompatImageView downloadButton3 = binding.btnDownload;
        bindPlayButton(downloadButton3, item.getId());
        break;
      case PENDING:
        binding.tvStatus.setText(context.getString(R.string.notification_pending));
        binding.tvProgress.setText(item.getSProgress());
        final AppCompatImageView downloadButton4 = binding.btnDownload;
        bindPauseButton(downloadButton4, item.getId());
        break;
      case WARN:
        binding.tvStatus.setText(context.getString(R.string.notification_warn));
        final AppCompatImageView downloadButton5 = binding.btnDownload;
        bindPlayButton(downloadButton5, item.getId());
        break;
      case CONNECTED:
        binding.tvStatus.setText(context.getString(R.string.notification_connected));
        binding.tvProgress.setText(item.getSProgress());
        final AppCompatImageView downloadButton6 = binding.btnDownload;
        bindPauseButton(downloadButton6, item.getId());
        break;
      case INVALID:
        binding.tvStatus.setText("");
        binding.tvProgress.setText("");
        final ProgressBar progressBar2 = binding.progress;
        // Only INVALID shows an indeterminate bar; the reset above undoes this when the view is
        // reused for another status.
        progressBar2.setIndeterminate(true);
        final AppCompatImageView downloadButton7 = binding.btnDownload;
        bindPlayButton(downloadButton7, item.getId());
        break;
    }
    // The listener is replaced on every bind and captures this item, so a recycled row deletes the
    // entry it currently shows.
    binding.btnDelete.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        ShareUtil shareUtil = ShareUtil.INSTANCE;
        final View root = binding.getRoot();
        Context context = root.getContext();
        final class DeleteAction implements Function0<Unit> {

          @Override
          public Unit invoke() {
            deleteItem();
            return Unit.INSTANCE;
          }

          public final void deleteItem() {
            deleteCallback.invoke(item.getId(), item.getPath());
          }

        }
        // DeleteAction is handed to the dialog with the row view's context, and deleteCallback
        // runs only when ShareUtil invokes it.
        shareUtil.showConfirmDialog(context, new DeleteAction());
      }
    });
  }
  
  @Override
  protected DownloadItemBinding createBinding(ViewGroup parent, int viewType) {
    // Inflated without attaching to parent, since RecyclerView attaches item views itself.
    ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_progress, parent, false);
    return (DownloadItemBinding) inflated;
  }
}
