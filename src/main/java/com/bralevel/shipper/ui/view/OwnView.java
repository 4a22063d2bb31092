/*
 * Receives the shipper's profile, or the error message when loading it fails.
 */
package com.bralevel.shipper.ui.view;

import com.bralevel.shipper.model.Own;

public interface OwnView {
    void successown(Own data);

    void errorown(String error);
}
