/*
 * Lists a notification's attached files, choosing an icon from each file name's extension and
 * showing the name beside it. Taps anywhere on a file's container view are reported as child
 * clicks.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.PNotificationResponse;

import java.util.ArrayList;

@SuppressWarnings("all")
public class NotificationFileAdapter  extends RyBaseAdapter<PNotificationResponse.File, BaseViewHolder> {

    public NotificationFileAdapter(ArrayList<PNotificationResponse.File> files) {
        super(R.layout.ry_item_notification_file, files);

        addChildClickViewIds(R.id.ry_ll_notification_file_container);
    }

    /**
     * Picks a PDF icon, an image icon or the default icon from the file name's ending.
     */
    private int getFileIconRes(String fileName){
        if(!NullPointUtils.isEmpty(fileName)){
            // Lower-casing first makes the check case-insensitive, so "Report.PDF" gets the PDF
            // icon.
            if(fileName.toLowerCase().endsWith(".pdf")){
                return R.drawable.ry_file_type_pdf;
            } else if(fileName.toLowerCase().endsWith(".jpg") || fileName.toLowerCase().endsWith(".jpeg")
                    || fileName.toLowerCase().endsWith(".bmp") || fileName.toLowerCase().endsWith(".png")){
                return R.drawable.ry_file_type_img;
            }
        }

        // Reached for a null or empty name, and for any other extension, such as "notes.docx" or a
        // name with no extension.
        return R.drawable.ry_file_type_default;
    }

    @Override
    protected void convert(BaseViewHolder helper, PNotificationResponse.File file) {
        helper.setImageResource(R.id.ry_iv_notification_file_icon, getFileIconRes(file.getFileName()));

        helper.setText(R.id.ry_tv_notification_file_name, file.getFileName());
    }

}
