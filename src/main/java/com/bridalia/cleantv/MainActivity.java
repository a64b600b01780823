/*
 * Shows the files a scan finds in a focusable TV list and lets the user check them one by one or
 * all at once, then asks for confirmation before checked items are cleaned. onCreate binds the
 * views, gives fileList to MyAdapter, and then either requests storage permission (API 23 and up)
 * or starts FileScanner at once. The scanner reports counts through fileCountCallback, which
 * rewrites the count label and recounts selectedCount from fileList. A "cleanFinished" event from
 * EventBus drops the checked items and shows the empty state once nothing is left. onClick reads
 * selectedCount to choose between a no-selection hint and the clean confirmation.
 */
package com.bridalia.cleantv;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.format.Formatter;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Dispatchers;

import com.owen.adapter.CommonRecyclerViewAdapter;
import com.owen.adapter.CommonRecyclerViewHolder;
import com.owen.adapter.CommonViewHolderHelper;
import com.owen.focus.FocusBorder;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.timmy.tdialog.TDialog;

import com.timmy.tdialog.listener.OnViewClickListener;

import app.model.NamedItem;
import app.item.CheckableItem;
import app.clean.util.CoroutineHelper;
import app.clean.util.PrefsUtils;
import app.clean.CheckBoxClickListener;
import app.clean.FileScanTask;
import app.clean.SortingLoader;
import app.clean.FocusOptionsCallback;
import app.clean.BackKeyListener;
import app.clean.NoFileHintBinder;
import app.clean.DialogConfirmClickListener;
import app.clean.DialogBackKeyListener;
import app.clean.CleanWarningBinder;
import app.clean.CleanDialogClickListener;
import app.clean.StoragePermissionsKt;
import app.clean.FileScanner;

import app.filetype.FileTypes;
import app.util.FileUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * MainActivity
 * 功能：主页显示内容并接收输入。
 */

public final class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Backing list for the adapter; onEventCleanFinish replaces it with a new list and hands that
     * list to setDatas straight away, so the adapter and this field point at the same rows again.
     */
    public List<CheckableItem> fileList = new ArrayList<>();
    public Button mDeleteAll;
    public Button mUnselectAll;
    public Button mSelectAll;
    /**
     * Created in onCreate around fileList; onClick walks its mDatas, while the clean handler and
     * fileCountCallback walk fileList.
     */
    public CommonRecyclerViewAdapter<CheckableItem> recyclerview_file_adapter;
    public ProgressBar mProgressLoading;
    public TextView mLoadingTxt;
    /**
     * Set to this activity in onCreate and used only to construct the adapter.
     */
    public Context context;
    public TvRecyclerView recyclerview_file;

    public TextView file_count;

    /**
     * selectedCount is compared with zero when delete_all is pressed. Select all and unselect all
     * change it by one for each item whose flag actually flips, and fileCountCallback sets it to
     * the number of checked items.
     */
    public int fileCount;
    /**
     * Example: select all over 5 rows of which 2 are already checked flips 3 flags, so this rises
     * by 3.
     */
    public int selectedCount;

    /**
     * A SortingLoader bound to this activity; the same instance is passed to both scan-start
     * paths.
     */
    public FileFoundListener mFileFoundListener;
    /**
     * Hidden until showEmptyState makes it visible.
     */
    public View mNothingFileFound;

    public FocusBorder focusBorder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.context = this;
        // checkNotNullExpressionValue throws if an id is missing from activity_main, so setup
        // stops at the first absent view rather than failing later on a click.
        View view = this.findViewById(R.id.delete_all);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.delete_all)");
        this.mDeleteAll = (Button) view;
        if (this.mDeleteAll == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDeleteAll");
        }

        // All three buttons share onClick, which branches on the view id.
        this.mDeleteAll.setOnClickListener(this);
        view = this.findViewById(R.id.unsel_all);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.unsel_all)");
        this.mUnselectAll = (Button) view;
        if (this.mUnselectAll == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mUnselectAll");
        }

        this.mUnselectAll.setOnClickListener(this);
        view = this.findViewById(R.id.sel_all);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.sel_all)");
        this.mSelectAll = (Button) view;
        if (this.mSelectAll == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSelectAll");
        }

        this.mSelectAll.setOnClickListener(this);
        view = this.findViewById(R.id.file_count);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.file_count)");
        this.file_count = (TextView) view;


        view = this.findViewById(R.id.file_recyclerview);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.file_recyclerview)");
        this.recyclerview_file = (TvRecyclerView) view;

        Context adapterContext = this.context;
        if (adapterContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }

        // The adapter needs a context to build its rows; context was assigned just above.
        this.recyclerview_file_adapter = new MainActivity.MyAdapter(adapterContext);
        CommonRecyclerViewAdapter<CheckableItem> adapter = this.recyclerview_file_adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerview_file_adapter");
        }

        // The data is set before setAdapter, so the first layout already sees fileList.
        adapter.setDatas(this.fileList);
        TvRecyclerView recyclerView = this.recyclerview_file;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerview_file");
        }

        recyclerView.setAdapter(adapter);
        view = this.findViewById(R.id.progress_loading);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.progress_loading)");
        this.mProgressLoading = (ProgressBar) view;
        view = this.findViewById(R.id.loading_txt);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.loading_txt)");
        this.mLoadingTxt = (TextView) view;
        view = this.findViewById(R.id.nothing_found_view);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.nothing_found_view)");
        this.mNothingFileFound = view;

        //设置扫描监听
        this.mFileFoundListener = new SortingLoader(this);

        // The border is drawn 3.2 dp wide with a 4 dp shadow, both in border_color, and is bound
        // to global focus changes with options from FocusOptionsCallback.
        this.focusBorder = new FocusBorder.Builder().asColor().borderColorRes(R.color.border_color).borderWidth(TypedValue.COMPLEX_UNIT_DIP, 3.2F).shadowColorRes(R.color.border_color).shadowWidth(TypedValue.COMPLEX_UNIT_DIP, 4.0F).build(this);
        if (this.focusBorder != null) {
            this.focusBorder.boundGlobalFocusListener(FocusOptionsCallback.INSTANCE);
        }

        // Registered before any clean can run so "cleanFinished" reaches onEventCleanFinish;
        // onDestroy undoes this.
        EventBus.getDefault().register(this);
        // From API 23 storage access needs a runtime grant, so the scan waits for the permission
        // flow, whose result comes back through onRequestPermissionsResult. Below API 23 the grant
        // comes at install time, so the scan starts here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StoragePermissionsKt.requestStoragePermission(this);//请求获取读写权限
        } else {
            FileScanner scanner = FileScanner.Companion.getInstance();
            TvRecyclerView scanView = this.recyclerview_file;
            if (scanView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerview_file");
            }

            FileFoundListener listener = this.mFileFoundListener;
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFileFoundListener");
            }

            // The lifecycle scope ties the scan's coroutines to this activity; the sort order
            // comes from the "fileSort" preference, defaulting to 0. These arguments match
            // startFileScan, so both must change together.
            scanner.start(this, LifecycleOwnerKt.getLifecycleScope(this), scanView, fileCountCallback, listener, PrefsUtils.getPrefs(this).getInt("fileSort", 0));
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEventCleanFinish(NamedItem event) {
        // Runs on the main thread because of ThreadMode.MAIN, so it may touch views; a NamedItem
        // with any other name is ignored.
        Intrinsics.checkNotNullParameter(event, "event");
        String name = event.name;
        if (name == null) {
            Intrinsics.throwUninitializedPropertyAccessException("name");
        }

        if (Intrinsics.areEqual(name, "cleanFinished")) {
            //筛选出没有选择的项目
            ArrayList<CheckableItem> remaining = new ArrayList<>();
            for (CheckableItem item : this.fileList) {
                //item没有选择的
                if (!item.checked) {
                    remaining.add(item);
                }
            }

            this.fileList = remaining;
            CommonRecyclerViewAdapter<CheckableItem> adapter = this.recyclerview_file_adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerview_file_adapter");
            }

            adapter.setDatas(this.fileList);
            adapter = this.recyclerview_file_adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerview_file_adapter");
            }

            // Rebinds every row, since rows may have been removed anywhere in the list.
            adapter.notifyDataSetChanged();
            // This updates the count label and selectedCount.
            fileCountCallback.invoke(this.fileList.size());
            // Example: 12 items all checked leave an empty list, the callback receives 0, and the
            // empty view replaces the list controls.
            if (this.fileList.isEmpty()) {
                this.showEmptyState();
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is forwarded with its request code so the storage permission helper can tell
        // whether its own request was answered.
        StoragePermissionsKt.onStoragePermissionResult(this, requestCode, grantResults);
        Log.d("permission", "onRequestPermissionsResult");
    }

    /**
     * Starts the scan with the same arguments as the pre-API-23 branch of onCreate.
     */
    public final void startFileScan() {
        Log.d("permission", "getPermission");
        FileScanner scanner = FileScanner.Companion.getInstance();
        TvRecyclerView scanView = this.recyclerview_file;
        if (scanView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerview_file");
        }

        FileFoundListener listener = this.mFileFoundListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFileFoundListener");
        }

        scanner.start(this, LifecycleOwnerKt.getLifecycleScope(this), scanView, fileCountCallback, listener, PrefsUtils.getPrefs(this).getInt("fileSort", 0));
    }

    /**
     * After this runs, nothing in this activity makes the progress views or the three buttons
     * visible again.
     */
    public final void showEmptyState() {
        View emptyView = this.mNothingFileFound;
        if (emptyView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNothingFileFound");
        }

        // INVISIBLE hides a view but keeps its layout space, unlike GONE.
        emptyView.setVisibility(View.VISIBLE);
        ProgressBar progressBar = this.mProgressLoading;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgressLoading");
        }

        progressBar.setVisibility(View.INVISIBLE);
        TextView loadingText = this.mLoadingTxt;
        if (loadingText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLoadingTxt");
        }

        loadingText.setVisibility(View.INVISIBLE);
        Button button = this.mDeleteAll;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDeleteAll");
        }

        button.setVisibility(View.INVISIBLE);
        button = this.mUnselectAll;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mUnselectAll");
        }

        button.setVisibility(View.INVISIBLE);
        button = this.mSelectAll;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSelectAll");
        }

        button.setVisibility(View.INVISIBLE);
    }

    public final void resetState() {
    }

    //暂停
    @Override
    public void onPause() {
        super.onPause();
    }

    //恢复
    @Override
    public void onResume() {
        super.onResume();
    }

    //销毁
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so EventBus stops delivering to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, and that falls through every branch without doing anything.
        Integer id = v != null ? v.getId() : null;
        // Used only by the select-all branch to count flags that flip from false to true.
        int selectChanged = 0;
        if (id == null || id != R.id.delete_all) {
            if (id == null || id != R.id.sel_all) {
                //点击取消选择所有文件
                if (id != null && id == R.id.unsel_all) {
                    //遍历所有item取消所有文件的选择
                    CommonRecyclerViewAdapter<CheckableItem> adapter = this.recyclerview_file_adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerview_file_adapter");
                    }

                    // Counts only items that were checked, so selectedCount goes down once for
                    // each real change. Example: 5 rows with 3 checked lower it by 3.
                    int unselectChanged = 0;
                    for (CheckableItem it : adapter.mDatas) {
                        if (it.checked) {
                            ++unselectChanged;
                            it.checked = false;
                            --selectedCount;
                        }
                    }

                    //有条目被取消选择时刷新列表
                    if (unselectChanged > 0) {
                        CommonRecyclerViewAdapter<CheckableItem> changedAdapter = this.recyclerview_file_adapter;
                        if (changedAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerview_file_adapter");
                        }

                        changedAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                //点击选择所有文件
                CommonRecyclerViewAdapter<CheckableItem> adapter = this.recyclerview_file_adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerview_file_adapter");
                }

                // Mirror of unselect all. Rows already checked are left alone, so repeated presses
                // do not push selectedCount past the number of rows.
                for (CheckableItem it : adapter.mDatas) {
                    if (!it.checked) {
                        ++selectChanged;
                        it.checked = true;
                        ++selectedCount;
                    }
                }

                //有条目被选择时刷新列表
                if (selectChanged > 0) {
                    CommonRecyclerViewAdapter<CheckableItem> changedAdapter = this.recyclerview_file_adapter;
                    if (changedAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerview_file_adapter");
                    }

                    changedAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // delete_all
            TDialog.Builder builder;
            OnViewClickListener clickListener;
            // With nothing selected, a hint dialog with one confirm button opens. Otherwise a 400
            // mm high confirmation with cancel and clean buttons opens, and its click handler
            // receives this activity.
            if (selectedCount <= 0) {
                builder = new TDialog.Builder(this.getSupportFragmentManager());
                builder.setLayoutRes(R.layout.dialog_no_select_file);
                // AutoSizeUtils.mm2px turns the layout's mm units into pixels for this screen, so
                // both dialogs are 1000 mm wide.
                builder.setWidth(AutoSizeUtils.mm2px(this, 1000.0F));
                builder.setHeight(AutoSizeUtils.mm2px(this, 300.0F));
                // Touching outside does not dismiss either dialog; the key listener set next
                // decides what the back key does.
                builder.setCancelableOutside(false);
                builder.setOnKeyListener(BackKeyListener.INSTANCE);
                builder.setOnBindViewListener(new NoFileHintBinder(this));
                builder.addOnClickListener(R.id.btn_confirm);
                clickListener = DialogConfirmClickListener.INSTANCE;
            } else {
                builder = new TDialog.Builder(this.getSupportFragmentManager());
                builder.setLayoutRes(R.layout.dialog_secondary_confirm);
                builder.setWidth(AutoSizeUtils.mm2px(this, 1000.0F));
                builder.setHeight(AutoSizeUtils.mm2px(this, 400.0F));
                builder.setCancelableOutside(false);
                builder.setOnKeyListener(DialogBackKeyListener.INSTANCE);
                builder.setOnBindViewListener(new CleanWarningBinder(this));
                builder.addOnClickListener(R.id.btn_cancel, R.id.btn_clean);
                clickListener = new CleanDialogClickListener(this);
            }

            // Either listener is attached to the same builder path, then the dialog is shown at
            // once.
            builder.setOnViewClickListener(clickListener);
            builder.create().show();
        }
    }

    /**
     * Binds each CheckableItem to item_file_recyclerview. Because the adapter is raw,
     * onBindItemHolder casts each item before calling bindItem.
     */
    public final class MyAdapter extends CommonRecyclerViewAdapter {
        /**
         * Same instance as the enclosing activity; row click listeners and scan tasks receive the
         * adapter and can reach the activity through it.
         */
        public final MainActivity activity = MainActivity.this;

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_file_recyclerview;
        }

        /**
         * Fills the row synchronously, including a file or folder size worked out during binding,
         * then hands icon work to an IO coroutine.
         */
        public void bindItem(CommonRecyclerViewHolder holder, CheckableItem item) {
            if (holder != null) {
                CommonViewHolderHelper helper = holder.getHelper();
                if (helper != null && item != null) {
                    //文件的路径和绝对路径
                    helper.setText(R.id.file_path, item.file.getAbsolutePath());
                    TextView fileTitle = helper.getView(R.id.file_title);
                    Intrinsics.checkNotNullExpressionValue(fileTitle, "fileTitle");
                    fileTitle.setText(item.file.getName());
                    helper.setText(R.id.file_suffix, FileTypes.INSTANCE.getFileExtension(item.file.getAbsolutePath()));
                    String absolutePath = item.file.getAbsolutePath();
                    long fileSize;
                    if (FileUtils.isInvalidPath(absolutePath)) {
                        // -1 stands for a size that could not be read because the path was
                        // rejected.
                        fileSize = -1L;
                    } else {
                        File file = new File(absolutePath);
                        //获取文件夹大小或文件大小
                        fileSize = file.isDirectory() ? FileUtils.getDirSize(file) : FileUtils.getFileSize(file);
                    }
                    //以合适的单位显示文件大小
                    helper.setText(R.id.file_size, Formatter.formatFileSize(MainActivity.this, fileSize));
                    //设置checkbox的视图
                    CheckBox checkBox = helper.getView(R.id.list_item_cb);
                    Intrinsics.checkNotNullExpressionValue(checkBox, "checkBox");
                    // The checkbox and the title's activated state both reflect item.checked; the
                    // row's click listener gets the checkbox, the title, this adapter and the
                    // item.
                    checkBox.setChecked(item.checked);

                    //选中标题
                    fileTitle.setActivated(item.checked);
                    helper.getConvertView().setOnClickListener(new CheckBoxClickListener(checkBox, fileTitle, this, item));
                    // Runs on the IO dispatcher within the activity's lifecycle scope, so pending
                    // work is cancelled when the activity is destroyed.
                    CoroutineHelper.launch(LifecycleOwnerKt.getLifecycleScope(MainActivity.this), Dispatchers.getIO(), new FileScanTask(this, item, helper));
                }
            }
        }

        /**
         * Rows are recycled while background work runs, so the icon is set only if the row's path
         * text still equals this item's path. A late result for a row that now shows another file
         * is dropped.
         */
        public final void updateFileIcon(CheckableItem item, CommonViewHolderHelper holder) {
            TextView pathView = holder.getView(R.id.file_path);
            Intrinsics.checkNotNullExpressionValue(pathView, "holder.getView<TextView>(R.id.file_path)");
            CharSequence shownPath = pathView.getText();
            //仅当视图仍显示该文件时设置图标
            if (Intrinsics.areEqual(shownPath, item.file.getAbsolutePath())) {
                ImageView fileImg = holder.getView(R.id.file_img);
                int type = item.type;
                int iconRes;
                // Types 2 and 3, and any value not listed, get the default icon. Each listed type
                // maps to its own drawable.
                switch(type) {
                    case 0:
                        iconRes = R.drawable.file_icon_video;
                        break;
                    case 1:
                        iconRes = R.drawable.file_icon_music;
                        break;
                    case 2:
                    case 3:
                    default:
                        iconRes = R.drawable.file_icon_default;
                        break;
                    case 4:
                        iconRes = R.drawable.file_icon_picture;
                        break;
                    case 5:
                        iconRes = R.drawable.file_icon_excel;
                        break;
                    case 6:
                        iconRes = R.drawable.file_icon_word;
                        break;
                    case 7:
                        iconRes = R.drawable.file_icon_ppt;
                        break;
                    case 8:
                        iconRes = R.drawable.file_icon_pdf;
                        break;
                    case 9:
                        iconRes = R.drawable.file_icon_txt;
                        break;
                    case 10:
                        iconRes = R.drawable.file_icon_apk;
                        break;
                    case 11:
                        iconRes = R.drawable.file_icon_rar;
                        break;
                    case 12:
                        iconRes = R.drawable.file_icon_zip;
                }

                fileImg.setImageResource(iconRes);
            }
        }

        public MyAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindItemHolder(CommonRecyclerViewHolder holder, Object item, int position) {
            this.bindItem(holder, (CheckableItem) item);
        }
    }

    //接口
    public interface FileFoundListener {
        void onSortingStart();

        void onFileFound();
    }

    //count:(文件个数),HIGH_ORDER_FUN定义匿名函数
    public Function1<? super Integer, Unit> fileCountCallback = new Function1<Integer, Unit>() {

        @Override
        public Unit invoke(Integer value) {
            // Unboxing throws if the scanner passes a null count.
            int count = value;
            //显示文件个数
            TextView countView = MainActivity.this.file_count;
            if (countView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("file_count");
            }

            Locale locale = Locale.getDefault();
            String template = MainActivity.this.getString(R.string.file_count);
            Intrinsics.checkNotNullExpressionValue(template, "getString(R.string.file_count)");
            // Formatted with the default locale; the R.string.file_count template must take
            // exactly one integer argument, and the result is rendered as HTML.
            String format = String.format(locale, template, count);
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
            countView.setText(Html.fromHtml(format));
            Log.d("filecount", "count = " + count);
            // selectedCount is the number of checked items in fileList. A scan's items all start
            // checked, so after a scan of 12 files delete_all shows the clean confirmation; after a
            // clean only unchecked items are left, so it shows the hint.
            selectedCount = 0;
            // Recounted from fileList rather than taken from count, since count is the total
            // number of files, not the number checked.
            for (CheckableItem item : MainActivity.this.fileList) {
                if (item.checked) {
                    ++selectedCount;
                }
            }
            // Holds the last count reported.
            fileCount = count;
            return Unit.INSTANCE;
        }
    };
}
