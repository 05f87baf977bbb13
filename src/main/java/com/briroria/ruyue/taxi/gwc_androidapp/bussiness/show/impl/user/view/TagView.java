/*
 * Declares an image-picking view that can also show a list of tag strings.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.ImagePickView;

import java.util.ArrayList;

public interface TagView extends ImagePickView {
    void showTags(ArrayList<String> list);
}
