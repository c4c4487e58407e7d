/*
 * Shows four.pdf full screen. Topic's button 4 opens it.
 */
package com.mivera.hscphysicssolution;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class four extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four);
        getSupportActionBar().hide();
        // Hides the action bar and status bar so the pdf4 view fills the screen before the asset
        // file is loaded.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.
                LayoutParams.FLAG_FULLSCREEN);
        PDFView pdfView = findViewById(R.id.pdf4);
        pdfView.fromAsset("four.pdf").load();
    }
}
