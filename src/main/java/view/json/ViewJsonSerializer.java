/*
 * Contract for turning an Android View into a new or supplied JSONObject.
 */
package view.json;

import android.view.View;

import org.json.JSONObject;

public interface ViewJsonSerializer {

    JSONObject toJson(View view);

    void fillJson(View view, JSONObject json, ViewJsonFiller filler, boolean textZoom, boolean gpuTextureRatio);
}
