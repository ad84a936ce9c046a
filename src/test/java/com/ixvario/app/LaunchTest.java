package com.ixvario.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;

import unnamed.UrlDefaults;

public class LaunchTest extends AppTest {
    @Test
    public void launchShowsHomePage() {
        launch(new Intent(Intent.ACTION_MAIN));
        assertEquals(UrlDefaults.homeUrl(), lastLoadedUrl());
    }
}
