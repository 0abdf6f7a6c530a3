/*
 * Immutable row for the home list holding title, visit count text, download count text and photo
 * source, all kept as the strings read from the stored "data" JSON.
 */
package com.velrovan.sandboxmobileapk.ui.home;

public class Mylist_data {

    private final String visite_num,download_num,title,photo;

    public Mylist_data(String title, String visite_num, String download_num, String photo){

        this.visite_num = visite_num;
        this.download_num = download_num;
        this.title = title;
        this.photo = photo;
    }

    public String getVisite_num() {
        return visite_num;
    }

    public String getDownload_num() {
        return download_num;
    }

    public String getTitle() {
        return title;
    }

    public String getPhoto() {
        return photo;
    }

}
