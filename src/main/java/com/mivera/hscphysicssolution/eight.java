/*
 * Shows eight.pdf full screen. Topic's button 8 opens it.
 */
package com.mivera.hscphysicssolution;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class eight extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eight);
        getSupportActionBar().hide();
        // Hides the action bar and status bar so the PDF view gets the whole screen before
        // fromAsset loads the file from the assets folder.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.
                LayoutParams.FLAG_FULLSCREEN);
        PDFView pdfView = findViewById(R.id.pdf8);
        pdfView.fromAsset("eight.pdf").load();

    }
}
