/*
 * Vehicle details in paired form: dash_board and driving_image are plain strings, while
 * dash_board_url and image_url are Image objects whose own url holds a picture address. The rest
 * are read-only strings. Mileage is kept as text, so comparisons need parsing.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=user&act=carInfo 返回的 info
 */
public class CrInfo {

    private String dash_board;

    /**
     * Only the two Image fields have setters, so callers can swap either picture on an existing
     * object while every other field stays as loaded.
     */
    private Image dash_board_url;

    private String driving_image;

    private String engine_mode;

    private Image image_url;

    private String licence;

    private String mileage;

    private String model;

    private String name;

    public String getDash_board() {
        return dash_board;
    }

    public Image getDash_board_url() {
        return dash_board_url;
    }

    public void setDash_board_url(Image dash_board_url) {
        this.dash_board_url = dash_board_url;
    }

    public String getDriving_image() {
        return driving_image;
    }

    public String getEngine_mode() {
        return engine_mode;
    }

    public Image getImage_url() {
        return image_url;
    }

    public void setImage_url(Image image_url) {
        this.image_url = image_url;
    }

    public String getLicence() {
        return licence;
    }

    public String getMileage() {
        return mileage;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }
}
