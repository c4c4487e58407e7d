/*
 * Shows the bundled asset one.pdf full screen: onCreate sets the activity_one layout, hides the
 * action bar and sets the fullscreen window flag. It then finds the pdf1 PDFView and loads the
 * asset into it.
 */
package com.mivera.hscphysicssolution;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class one extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one);
        getSupportActionBar().hide();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        PDFView pdfView = findViewById(R.id.pdf1);

        pdfView.fromAsset("one.pdf").load();
    }
}
