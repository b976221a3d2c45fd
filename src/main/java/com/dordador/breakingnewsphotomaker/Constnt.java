package com.dordador.breakingnewsphotomaker;

import android.app.Application;
import android.graphics.Bitmap;

/**
 * The application object: holds the photo, the headline and the template chosen so far, shared
 * by every screen. Each value is read and written under more than one name.
 */
public class Constnt extends Application {
    private Bitmap photo;
    private String newsText;
    private int template;

    public Bitmap getPhoto() {
        return photo;
    }

    public void setPhoto(Bitmap photo) {
        this.photo = photo;
    }

    public Bitmap getBitmap() {
        return photo;
    }

    public void setBitmap(Bitmap bitmap) {
        this.photo = bitmap;
    }

    public String getNewsText() {
        return newsText;
    }

    public String getHeadline() {
        return newsText;
    }

    public void setNewsText(String newsText) {
        this.newsText = newsText;
    }

    public void setText(String text) {
        this.newsText = text;
    }

    public int getTemplate() {
        return template;
    }

    public int getSelectedIndex() {
        return template;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.template = selectedIndex;
    }
}
