/*
 * Top-level string keys for media sources and file kinds; all are mutable vars, so any code can
 * reassign them at runtime.
 */
package ir.brabenix.zhivar.mvvm.data.models.constants

var VIDEO_FROM_WEBVIEW = "videoFromWebView"
var VIDEO_FROM_SIGNALR = "videoFromSignalR"
var AUDIO_FROM_WEBVIEW = "audioFromWebView"

var VIDEO_EXTENSION = ".mp4"
var PDF_EXTENSION = "application/pdf"
var EPUB_EXTENSION = "application/epub+zip"
var FORM_EXTENSION = "form"
var IMAGE_EXTENSION = "image"
var AUDIO_EXTENSION = "audio"
var VIDEOS_EXTENSION = "video"
var VIDEO_PLAYER = "videoPlayer"
