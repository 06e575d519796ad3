// Stand-in for PictureSelector v2 (com.luck.picture.lib), which no registry serves: one picked or captured file.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String path;
    private String compressPath;
    private String cutPath;
    private boolean cut;
    private boolean compressed;
    private int chooseModel;
    private long duration;

    public LocalMedia(String path, String compressPath, int chooseModel) {
        this.path = path;
        this.compressPath = compressPath;
        // Any non-null path counts as compressed here; cut and duration stay at their defaults.
        this.compressed = compressPath != null;
        this.chooseModel = chooseModel;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public boolean isCut() {
        return cut;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public int getChooseModel() {
        return chooseModel;
    }

    public long getDuration() {
        return duration;
    }
}
