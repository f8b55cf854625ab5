package com.jallavan.storagecleaner.cachecleaner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.adapter.BaseViewHolder;
import com.jallavan.storagecleaner.cachecleaner.data.TaskScanAntivirus;
import com.jallavan.storagecleaner.cachecleaner.databinding.DialogAppInforBinding;
import com.jallavan.storagecleaner.cachecleaner.databinding.ItemPermissionAppBinding;
import com.jallavan.storagecleaner.cachecleaner.model.TaskInfo;

import java.io.File;
import java.util.Date;

import unnamed.ClickDispatcher;

/**
 * The details of an app the antivirus scan flagged: version, size, install date, the threat
 * found and the dangerous permissions it requests; Uninstall asks the system to remove it.
 */
public class DialogAppInfor extends Dialog {
    private final TaskInfo taskInfo;

    public DialogAppInfor(Context context, TaskInfo taskInfo) {
        super(context);
        this.taskInfo = taskInfo;
    }

    /** Asks the system to uninstall the app. */
    public static void uninstall(Context context, TaskInfo taskInfo) {
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + taskInfo.getAppinfo().packageName));
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated against a parent so that the root keeps the layout's width.
        DialogAppInforBinding binding = DialogAppInforBinding.inflate(getLayoutInflater(), new FrameLayout(getContext()), false);
        setContentView(binding.getRoot(), binding.getRoot().getLayoutParams());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Context context = getContext();
        PackageManager pm = context.getPackageManager();
        binding.imIconApp.setImageDrawable(taskInfo.getAppinfo().loadIcon(pm));
        binding.tvAppname.setText(taskInfo.getTitle());
        try {
            PackageInfo info = pm.getPackageInfo(taskInfo.getAppinfo().packageName, 0);
            binding.tvVersion.setText(info.versionName);
            binding.tvDate.setText(DateFormat.getDateFormat(context).format(new Date(info.firstInstallTime)));
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("DialogAppInfor", "Package info unavailable for " + taskInfo.getAppinfo().packageName, e);
        }
        String apk = taskInfo.getAppinfo().sourceDir;
        binding.tvSize.setText(Formatter.formatFileSize(context, apk == null ? 0 : new File(apk).length()));
        boolean virus = taskInfo.getVirusName() != null;
        binding.imDangerous.setImageResource(virus ? R.drawable.bg_virus_red : R.drawable.bg_dangerous_oranger);
        binding.tvRequestPermission.setText(virus ? context.getString(R.string.app_virus_contain, taskInfo.getVirusName())
                : context.getString(R.string.some_app_use_permission));
        binding.rcvPermission.setLayoutManager(new LinearLayoutManager(context));
        binding.rcvPermission.setAdapter(new PermissionAdapter());
        binding.tvCancel.setOnClickListener(new ClickDispatcher(this, 7));
        binding.tvUninstall.setOnClickListener(new ClickDispatcher(this, 7));
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_uninstall) {
            uninstall(getContext(), taskInfo);
        }
        dismiss();
    }

    private class PermissionAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemPermissionAppBinding>> {
        @NonNull
        @Override
        public BaseViewHolder<ItemPermissionAppBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder<ItemPermissionAppBinding>(ItemPermissionAppBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false)) { };
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder<ItemPermissionAppBinding> holder, int position) {
            int index = TaskScanAntivirus.PERMISSIONS.indexOf(taskInfo.getLstPermission().get(position));
            holder.binding.tvTitle.setText(TaskScanAntivirus.PERMISSION_TITLES[index]);
            holder.binding.tvContent.setText(TaskScanAntivirus.PERMISSION_DESCRIPTIONS[index]);
        }

        @Override
        public int getItemCount() {
            return taskInfo.getLstPermission().size();
        }
    }
}
