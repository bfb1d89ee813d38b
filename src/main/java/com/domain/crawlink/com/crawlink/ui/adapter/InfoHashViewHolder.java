/*
 * Binds one search-result torrent entry into an EasyRecyclerView row and offers a bottom options
 * sheet for it. The constructor inflates the row layout through BaseViewHolder and caches its
 * child views, and setData fills them and attaches a click handler to the more icon. That handler
 * opens showOnlyContentDialog with a listener that does one of three things: saves the entry to
 * the local database unless its info hash is already stored, copies a magnet link to the
 * clipboard, or hands the link to an installed external app. The clipboard, the database helper,
 * the dialogs and the activity launches all use the Context given to the constructor.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.domain.crawlink.IConstant;
import com.domain.crawlink.com.crawlink.R;
import com.domain.crawlink.com.crawlink.ui.bean.HashBean;
import com.domain.crawlink.com.crawlink.ui.utils.MUtils;
import com.domain.crawlink.com.crawlink.ui.utils.ToastUtil;
import com.domain.crawlink.model.db.SQLOperateImpl;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.Holder;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnItemClickListener;

/**
 * The list library creates one instance per row, and each instance keeps its own Context and
 * clipboard handle.
 */
public class InfoHashViewHolder extends BaseViewHolder<HashBean.ItemsEntity> {
    TextView infoname ;
    TextView info_num ;
    TextView info_requests ;
    TextView info_file_count ;
    ImageView ivmore ;
    ClipboardManager myClipboard;
    Context mContext ;
    public InfoHashViewHolder(ViewGroup parent, Context mContext) {
        // The superclass inflates the row layout against parent, which is why the $ lookups below
        // can run right after this call.
        super ( parent, R.layout.search_result_item );
        this.mContext = mContext ;
        // Fetched once per holder and reused by every copy action on this row.
        myClipboard = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        infoname=$(R.id.info_name);
        info_num=$(R.id.info_num);
        info_requests=$(R.id.info_requests);
        ivmore=$(R.id.ivmore);
        info_file_count=$(R.id.info_file_count);
    }

    @Override
    public void setData(final HashBean.ItemsEntity  infoHash) {
        infoname.setText ( infoHash.getName () );
        // getDataPosition is the entry's index in the adapter's data as the library reports it.
        // The shown number is one-based, so index 0 displays 1.
        info_num.setText ( String.valueOf ( getDataPosition()+1 ) );
        info_requests.setText ( "热度:"+infoHash.getRequests () );
        info_file_count.setText ( "最后访问时间:"+infoHash.getLast_seen() );
        // setData can run again on a recycled holder; the new listener replaces the old one and
        // captures the newly bound entry.
        ivmore.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions 0 to 4 in the switch below follow the rows of MoreAdapter, so that
                // adapter's row order decides which action each tap runs.
                showOnlyContentDialog ( new ListHolder(), Gravity.BOTTOM,new MoreAdapter ( mContext ), new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        switch (position){
                            case 0:
                                SQLOperateImpl sqlOperate = new SQLOperateImpl ( mContext );
                                // Duplicates are detected by info hash. A non-null lookup result
                                // means the entry is already saved, so the code reports that and
                                // returns, skipping the add and leaving the sheet open.
                                if (sqlOperate.findByInfoHash ( infoHash.getInfo_hash () ) != null) {
                                    ToastUtil.showToast ( "您已经收藏过" );
                                    return;
                                }

                                // Stores the whole entry; reached only when no saved row has this
                                // hash.
                                sqlOperate.add (infoHash);
                                ToastUtil.showToast ( "收藏成功" );
                                dialog.dismiss ();
                                break;
                            case 1:
                                ToastUtil.showToast ( "已复制到您的剪切板" );
                                // The clipboard gets the full magnet URI; for example, hash abc123
                                // becomes magnet:?xt=urn:btih:abc123.
                                ClipData myClip = ClipData.newPlainText("text", "magnet:?xt=urn:btih:" + infoHash.getInfo_hash ());
                                myClipboard.setPrimaryClip(myClip);
                                dialog.dismiss ();
                                break;
                            case 2:
                                // If the target app is missing, a prompt offers its apk. The
                                // return below skips the final dismiss, so the sheet stays open
                                // behind the prompt.
                                if (!MUtils.checkApkExist ( mContext, "com.btbrowser.btbrowser" )) {
                                    ToastUtil.showToast ( R.string.JUZIWEIJIAZAI );
                                    AlertDialog.Builder builder = new AlertDialog.Builder ( mContext );
                                    builder.setTitle ( "下载" );
                                    builder.setMessage ( "是否下载桔子影音apk？" );
                                    // Cancel only closes the prompt.
                                    builder.setNegativeButton ( "取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    } );
                                    builder.setPositiveButton ( "确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            // Saves the apk under IConstant.SAVEPATH with the
                                            // given file name.
                                            MUtils.xUtilsHttpUtilDonLoadFile ( "https://files.example/juziyingshi_downcc.apk",IConstant.SAVEPATH,"juziyingshi_downcc.apk",mContext);
                                        }
                                    } );
                                    builder.show ();

                                    return;
                                }
                                Intent mIntent = new Intent ( );
                                // With an explicit component, only that activity receives the
                                // link, and startActivity throws if the installed app lacks it.
                                ComponentName mComp = new ComponentName("com.btbrowser.btbrowser" , "com.example.administrator.ciliplayer.MainActivity");
                                mIntent.setComponent(mComp);
                                mIntent.setData(Uri.parse("magnet:?xt=urn:btih:" + infoHash.getInfo_hash ()));
                                mContext.startActivity( mIntent );
                                dialog.dismiss ();
                                break;
                            case 3:
                                // Same check, download prompt and early return as option 2, for a
                                // second app.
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
                                // A missing app only produces a toast and an early return; no
                                // download is offered and the sheet stays open.
                                if (!MUtils.checkApkExist ( mContext, "com.xunlei.downloadprovider" )) {
                                    ToastUtil.showToast ( R.string.RENRENWEIJIAZAI );
                                    return;
                                }
                                String link =  "magnet:?xt=urn:btih:" + infoHash.getInfo_hash ();
                                // This intent is implicit: the check above only gates it, and the
                                // system chooses the activity that handles magnet links.
                                Intent intent = new Intent( Intent.ACTION_VIEW , Uri.parse( link ));
                                intent.addCategory(Intent.CATEGORY_DEFAULT );
                                mContext.startActivity(intent);
                                dialog.dismiss ();
                                break;
                        }
                        // Reached by every case that breaks, and by positions outside 0 to 4; the
                        // early returns above skip it.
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

    /**
     * Builds and shows a DialogPlus sheet with a fixed header over the given holder, gravity and
     * adapter.
     */
    private void showOnlyContentDialog(Holder holder, int gravity, BaseAdapter adapter, final OnItemClickListener itemClickListener, OnDismissListener dismissListener, OnCancelListener cancelListener, boolean expanded) {
        // Inflated without a parent, so the header's root layout params from XML are not applied.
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
}
