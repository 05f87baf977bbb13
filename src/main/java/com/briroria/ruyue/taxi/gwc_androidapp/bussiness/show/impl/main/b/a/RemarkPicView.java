/*
 * Image-pick view contract for remark pictures identified by strings: replace all, append, remove
 * one, toggle editing and show an error message.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.ImagePickView;

import java.util.ArrayList;

public interface RemarkPicView extends ImagePickView {

    void showPics(ArrayList<String> pics);

    void addPics(ArrayList<String> pics);

    void removePic(String pic);

    void setPicsEditable(boolean editable);

    void showPicError(String message);
}
