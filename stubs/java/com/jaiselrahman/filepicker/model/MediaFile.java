// Stand-in for the jaiselrahman FilePicker library: a picked media file (the app only declares a list of them and reads nothing from it).
package com.jaiselrahman.filepicker.model;

public class MediaFile {
}
