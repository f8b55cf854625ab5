package com.jallavan.storagecleaner.cachecleaner.screen.cleanNotification;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.adapter.BaseViewHolder;
import com.jallavan.storagecleaner.cachecleaner.databinding.ActivityCleanNotificationBinding;
import com.jallavan.storagecleaner.cachecleaner.databinding.ItemNotificationCleanBinding;
import com.jallavan.storagecleaner.cachecleaner.screen.BaseActivity;
import com.jallavan.storagecleaner.cachecleaner.service.NotificationCleanService;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;

import java.util.Date;
import java.util.List;

import unnamed.ClickDispatcher;
import unnamed.DispatchRunnable2;

/**
 * The notification cleaner: the notifications the listener service took off the status bar. A tap
 * opens one; Clean clears them all and shows the result. The toolbar's menu opens the settings.
 */
public class NotificationCleanActivity extends BaseActivity {
    private final List<StatusBarNotification> notifications = NotificationCleanService.lstNotification;
    private ActivityCleanNotificationBinding binding;
    private final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCleanNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((TextView) findViewById(R.id.tv_toolbar)).setText(R.string.notification_manager);
        findViewById(R.id.im_back_toolbar).setOnClickListener(new ClickDispatcher(this, 4));
        View settings = findViewById(R.id.id_menu_toolbar);
        settings.setVisibility(View.VISIBLE);
        settings.setOnClickListener(v -> startActivity(new Intent(this, NotificationCleanSettingActivity.class)));
        binding.rcvNotification.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvNotification.setAdapter(new NotificationAdapter());
        binding.tvClean.setOnClickListener(v -> binding.rcvNotification.animate()
                .translationX(binding.rcvNotification.getWidth()).setDuration(400)
                .withEndAction(new DispatchRunnable2(this, 27)));
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver,
                new IntentFilter(NotificationCleanService.ACTION_UPDATE));
        refresh();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
        super.onDestroy();
    }

    private void refresh() {
        binding.rcvNotification.getAdapter().notifyDataSetChanged();
        binding.llEmpty.getRoot().setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
        binding.tvClean.setVisibility(notifications.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Drops every notification held, then shows the result. */
    public void clearNotifications() {
        notifications.clear();
        NotificationCleanService.update(this);
        openScreenResult(Config.FUNCTION.NOTIFICATION_MANAGER);
        finish();
    }

    private class NotificationAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemNotificationCleanBinding>> {
        @NonNull
        @Override
        public BaseViewHolder<ItemNotificationCleanBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder<ItemNotificationCleanBinding>(ItemNotificationCleanBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false)) { };
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder<ItemNotificationCleanBinding> holder, int position) {
            StatusBarNotification sbn = notifications.get(position);
            Bundle extras = sbn.getNotification().extras;
            try {
                holder.binding.imIconApp.setImageDrawable(getPackageManager().getApplicationIcon(sbn.getPackageName()));
            } catch (Exception e) {
                holder.binding.imIconApp.setImageResource(R.drawable.ic_notification_manager);
            }
            holder.binding.tvTitle.setText(extras.getCharSequence(NotificationCompat.EXTRA_TITLE));
            holder.binding.tvContent.setText(extras.getCharSequence(NotificationCompat.EXTRA_TEXT));
            holder.binding.tvTime.setText(DateFormat.getTimeFormat(NotificationCleanActivity.this).format(new Date(sbn.getPostTime())));
            holder.itemView.setOnClickListener(v -> {
                try {
                    PendingIntent intent = sbn.getNotification().contentIntent;
                    if (intent != null) {
                        intent.send();
                    }
                } catch (PendingIntent.CanceledException e) {
                    e.getMessage();
                }
                notifications.remove(sbn);
                NotificationCleanService.update(NotificationCleanActivity.this);
            });
        }

        @Override
        public int getItemCount() {
            return notifications.size();
        }
    }
}
