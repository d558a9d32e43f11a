/*
 * Reads the place name and coordinates from the starting intent's extras and shows them. A tap on
 * the open button starts a geo: view intent for whichever map app accepts it, and the back arrow
 * finishes.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;

/**
 * Where a topic's event took place: the place name and its coordinates, with a button that hands
 * the point to the device's map app.
 */
public class MapActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_map;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        String latitude = bundle.getString("latitude");
        String longitude = bundle.getString("longitude");
        String location = bundle.getString("location");
        ((TextView) findViewById(R.id.tv_location)).setText(location);
        ((TextView) findViewById(R.id.tv_coordinate)).setText(getString(R.string.map_coordinate, latitude, longitude));
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        // The coordinates are repeated after q= with the name in parentheses, so map apps drop a
        // labelled pin. Uri.encode keeps spaces or brackets in the name from breaking the URI; for
        // example "39.9", "116.4" and "A B" give geo:39.9,116.4?q=39.9,116.4(A%20B).
        findViewById(R.id.tv_open_map).setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude + "(" + Uri.encode(location) + ")"))));
    }
}
