/*
 * The view contract for image picking. It shows the option labels and opens the camera or gallery
 * on request.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.view.contract;

import java.util.ArrayList;

/**
 * 图片提取View Contract
 *
 */
public interface ImagePickView extends PickerFragmentView {

    void openGallery();

    void openCamera();

    void showPicker();

    void setPickOptions(ArrayList<String> pickOptions);
}
