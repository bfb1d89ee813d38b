/*
 * Shows saved torrent entries as numbered RecyclerView rows and lets the user act on each one
 * through a bottom options sheet. onCreateViewHolder inflates a row, and its ViewHolder caches the
 * child views. onBindViewHolder fills those views from the inherited mDataList and attaches a
 * click handler to the row's more icon. That handler opens showOnlyContentDialog with a listener
 * that either copies a magnet link, deletes the entry from the local database and asks the owning
 * CollectFragment to refresh, or hands the link to an installed external app. The clipboard, the
 * database helper, the dialogs and every startActivity call all use the Context passed to the
 * constructor.
 */
package com.domain.crawlink.com.crawlink.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.domain.crawlink.IConstant;
import com.domain.crawlink.base.baseadapter.ListBaseAdapter;
import com.domain.crawlink.com.crawlink.R;
import com.domain.crawlink.com.crawlink.ui.bean.HashBean;
import com.domain.crawlink.com.crawlink.ui.fragment.CollectFragment;
import com.domain.crawlink.com.crawlink.ui.utils.MUtils;
import com.domain.crawlink.com.crawlink.ui.utils.ToastUtil;
import com.domain.crawlink.model.db.SQLOperateImpl;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.Holder;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnItemClickListener;

/**
 * Rows come from the item list held by ListBaseAdapter; this class adds only the row layout, the
 * binding and the per-row action menu.
 */
public class CollectAdapter extends ListBaseAdapter<HashBean.ItemsEntity> {
    private LayoutInflater mLayoutInflater;
    /**
     * Obtained once from the constructor's Context and reused by every copy action instead of
     * being looked up on each click.
     */
    ClipboardManager myClipboard;
    String savePath ;
    /**
     * Owner of the list; after a delete the adapter calls back into it so the displayed data is
     * reloaded.
     */
    CollectFragment collectFragment ;
    /**
     * The Context must be able to start activities and show AlertDialogs, because the option
     * handlers use it for both.
     */
    public CollectAdapter(Context context,CollectFragment collectFragment) {
        mLayoutInflater = LayoutInflater.from(context);
        myClipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        // mContext is inherited, not declared here, and it is set before any bind so the click
        // handlers can use it.
        mContext = context;
        this.collectFragment = collectFragment ;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return new ViewHolder ( mLayoutInflater.inflate ( R.layout.search_result_item, parent, false ) );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viholder, final int position) {
        final ViewHolder holder=(ViewHolder)viholder;
        // Captured as final so the click handler below acts on the entry bound now, even when the
        // click comes much later.
        final  HashBean.ItemsEntity infoHash = mDataList.get ( position );
        holder.infoname.setText ( infoHash.getName () );
        // Numbering is one-based, so the first row (position 0) shows 1.
        holder.info_num.setText ( String.valueOf ( position + 1 ) );
        holder.info_requests.setText ( "热度:" + infoHash.getRequests () );
        holder.info_file_count.setText ( "最后访问时间:" + infoHash.getLast_seen () );
        // Binding a recycled holder sets a new listener in place of the old one, so the menu
        // always targets the row's current entry.
        holder.ivmore.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                // The sheet's rows come from CollectOpitionAdapter, and the switch below maps
                // their positions 0 to 4 to actions, so reordering that adapter's rows changes
                // which action runs.
                showOnlyContentDialog ( new ListHolder(), Gravity.BOTTOM,new CollectOpitionAdapter (
                        mContext ), new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        switch (position){
                            case 0: ToastUtil.showToast ( "已复制到您的剪切板" );
                                // Builds a BitTorrent magnet URI from the info hash; for example,
                                // hash abc123 gives magnet:?xt=urn:btih:abc123.
                                ClipData myClip = ClipData.newPlainText("text", "magnet:?xt=urn:btih:" + infoHash.getInfo_hash ());
                                myClipboard.setPrimaryClip(myClip);
                                dialog.dismiss ();
                                break;
                            // The entry is deleted by its info hash, used as a string key. The
                            // adapter never removes it from mDataList itself, so the row
                            // disappears only through the fragment's refresh.
                            case 1: dialog.dismiss ();
                                SQLOperateImpl sqlOperate = new SQLOperateImpl ( mContext );
                                sqlOperate.delete ( String.valueOf ( infoHash.getInfo_hash () ) );
                                collectFragment.notifyDataChange ();
                                break;
                            case 2:
                                // If the target app is not installed, a prompt offers to download
                                // its apk. Returning here skips the final dismiss, so the options
                                // sheet stays open behind the prompt.
                                if (!MUtils.checkApkExist ( mContext, "com.btbrowser.btbrowser" )) {
                                    ToastUtil.showToast ( R.string.JUZIWEIJIAZAI );
                                    AlertDialog.Builder builder = new AlertDialog.Builder ( mContext );
                                    builder.setTitle ( "下载" );
                                    builder.setMessage ( "是否下载桔子影音apk？" );
                                    // Cancel only closes the prompt; nothing is downloaded.
                                    builder.setNegativeButton ( "取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    } );
                                    builder.setPositiveButton ( "确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            // Downloads the apk into IConstant.SAVEPATH under the
                                            // given file name, using the adapter's Context.
                                            MUtils.xUtilsHttpUtilDonLoadFile ( "https://files.example/juziyingshi_downcc.apk",IConstant.SAVEPATH,"juziyingshi_downcc.apk",mContext);
                                        }
                                    } );
                                    builder.show ();

                                    return;
                                }
                                Intent mIntent = new Intent ( );
                                // Because the component is explicit, the magnet link goes to that
                                // one activity; if the installed app lacks that class,
                                // startActivity throws ActivityNotFoundException.
                                ComponentName mComp = new ComponentName("com.btbrowser.btbrowser" , "com.example.administrator.ciliplayer.MainActivity");
                                mIntent.setComponent(mComp);
                                mIntent.setData(Uri.parse("magnet:?xt=urn:btih:" + infoHash.getInfo_hash ()));
                                mContext.startActivity( mIntent );
                                dialog.dismiss ();
                                break;
                            case 3:
                                // Same install check, download prompt and early return as option
                                // 2, for a second app.
                                if (!MUtils.checkApkExist ( mContext, "com.makerx.rrkp" )) {
                                    ToastUtil.showToast ( R.string.RENRENWEIJIAZAI );
                                    AlertDialog.Builder builder = new AlertDialog.Builder ( mContext );
                                    builder.setTitle ( "下载" );
                                    builder.setMessage ( "是否下载人人影音apk？" );
                                    builder.setNegativeButton ( "取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    } );
                                    builder.setPositiveButton ( "确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            MUtils.xUtilsHttpUtilDonLoadFile ( "https://files.example/rryy_v1.2.apk",IConstant.SAVEPATH,"rryy_v1.2.apk", mContext);
                                        }
                                    } );
                                    builder.show ();

                                    return;
                                }
                                Intent mIntent2 = new Intent ( );
                                ComponentName mComp2 = new ComponentName("com.makerx.rrkp" , "com.makerx.rrkp.activity.ReceiveTaskUrlActivity");
                                mIntent2.setComponent(mComp2);
                                mIntent2.setData(Uri.parse("magnet:?xt=urn:btih:" + infoHash.getInfo_hash ()));
                                mContext.startActivity( mIntent2 );
                                dialog.dismiss ();
                                break;
                            case 4:
                                // Here a missing app only shows a toast and returns, which leaves
                                // the sheet open; no download is offered.
                                if (!MUtils.checkApkExist ( mContext, "com.xunlei.downloadprovider" )) {
                                    ToastUtil.showToast ( R.string.RENRENWEIJIAZAI );
                                    return;
                                }
                                String link =  "magnet:?xt=urn:btih:" + infoHash.getInfo_hash ();
                                // Unlike options 2 and 3, this intent is implicit. The install
                                // check above only gates it, and the system picks whichever
                                // activity handles magnet links, which may mean showing a chooser.
                                Intent intent = new Intent( Intent.ACTION_VIEW , Uri.parse( link ));
                                intent.addCategory(Intent.CATEGORY_DEFAULT );
                                mContext.startActivity(intent);
                                dialog.dismiss ();
                                break;
                        }
                        // Runs for every case that breaks out of the switch, including positions
                        // outside 0 to 4; cases that returned early skip it.
                        dialog.dismiss ();
                    }
                },new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {

                    }
                },new OnCancelListener() {
                    @Override
                    public void onCancel(DialogPlus dialog) {

                    }
                },false);
            }
        } );

    }

    @Override
    public int getItemCount() {
        // Row count is the inherited list's size, so an empty list shows no rows.
        return mDataList.size ();
    }

    /**
     * Builds a DialogPlus sheet with a fixed header plus the given content holder, gravity and
     * adapter, then shows it at once.
     */
    private void showOnlyContentDialog(Holder holder, int gravity, BaseAdapter adapter, final OnItemClickListener itemClickListener, OnDismissListener dismissListener, OnCancelListener cancelListener, boolean expanded) {
        // Inflated with no parent, so the root layout params written in the header XML are not
        // applied.
        View view = LayoutInflater.from ( mContext ).inflate ( R.layout.header, null );
        TextView popuptitle = (TextView) view.findViewById ( R.id.popuptitle );
        popuptitle.setText ( "选项" );
        final DialogPlus dialog = DialogPlus.newDialog ( mContext )
                .setHeader ( view )
                .setContentHolder ( holder )
                .setGravity ( gravity )
                .setAdapter ( adapter )
                .setOnItemClickListener ( new OnItemClickListener() {

                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        itemClickListener.onItemClick ( dialog,item, view, position );
                    }
                } )
                .setOnDismissListener ( dismissListener )
                .setOnCancelListener ( cancelListener )
                .setExpanded ( expanded )
                .setCancelable ( true )
                .create ();

        dialog.show ();
    }

    /**
     * Looks up the row's child views once per inflated layout, so binding does not repeat
     * findViewById.
     */
    private class ViewHolder extends RecyclerView.ViewHolder{
        TextView infoname ;
        TextView info_num ;
        TextView info_requests ;
        TextView info_file_count ;
         ImageView ivmore ;
        public ViewHolder( View convertView) {
            super ( convertView );
            infoname = (TextView) convertView.findViewById ( R.id.info_name );
            info_num = (TextView) convertView.findViewById ( R.id.info_num );
            info_requests = (TextView) convertView.findViewById ( R.id.info_requests );
            ivmore = (ImageView) convertView.findViewById ( R.id.ivmore );
            info_file_count = (TextView) convertView.findViewById ( R.id.info_file_count );
        }
    }
}
