/*
 * Shows a post's media in a RecyclerView, choosing an image view or a video player for each item
 * from its type field. Images load through Glide from ApiService.appFiles plus the item url. Each
 * video holder owns an ExoPlayer that is prepared paused and toggled by tapping, with a listener
 * hiding the play icon while it plays. Every player built is tracked in createdPlayers so
 * releaseAllPlayers can free them all. Recycling a video holder releases its player and nulls it,
 * and the next bind builds a fresh one.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.post

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.databinding.ItemPostMediaVideoBinding
import ir.brabenix.zhivar.model.eventDataModels.Media

class MediaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mediaList: List<Media> = emptyList()
    /**
     * Holds the players this adapter owns: added when built in init or bind, removed on recycle,
     * emptied by releaseAllPlayers.
     */
    private val createdPlayers = mutableListOf<ExoPlayer>()

    companion object {
        private const val TYPE_IMAGE = 0
        private const val TYPE_VIDEO = 1
    }

    fun submitList(newList: List<Media>) {
        // List equality compares elements, so an equal list skips the rebind, while any difference
        // redraws every item.
        if (this.mediaList != newList) {
            this.mediaList = newList
            notifyDataSetChanged()
        }
    }

    fun releaseAllPlayers() {
        createdPlayers.forEach { player ->
            try {
                player.release()
            } catch (e: Exception) {
                /* Ignore */ }
        }
        createdPlayers.clear()
    }

    interface VideoPlaybackControl {
        fun stopVideo()
    }

    override fun getItemViewType(position: Int): Int {
        // Match is case-insensitive, so "Video" gives TYPE_VIDEO, while a null type or any other
        // value gives TYPE_IMAGE.
        return if (mediaList[position].type?.equals("video", true) == true) TYPE_VIDEO else TYPE_IMAGE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_IMAGE) {
            // Image items need no layout file: a bare ImageView fills the parent and crops to fit.
            ImageViewHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                scaleType = ImageView.ScaleType.CENTER_CROP
            })
        } else {
            val binding = ItemPostMediaVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            VideoViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ImageViewHolder -> holder.bind(mediaList[position])
            is VideoViewHolder -> holder.bind(mediaList[position])
        }
    }

    override fun getItemCount() = mediaList.size

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView = itemView as ImageView
        fun bind(media: Media) {
            Glide.with(itemView.context)
                .load(ApiService.appFiles + media.url)
                .into(imageView)
        }
    }

    inner class VideoViewHolder(val binding: ItemPostMediaVideoBinding) : RecyclerView.ViewHolder(binding.root), VideoPlaybackControl {
        /**
         * The player is built as soon as the holder is created, before any bind.
         */
        var exoPlayer: ExoPlayer? = ExoPlayer.Builder(binding.root.context).build()

        init {
            binding.playerView.player = exoPlayer
            binding.playerView.useController = false
            binding.root.setOnClickListener { togglePlayPause() }
            exoPlayer?.let { createdPlayers.add(it) }

            exoPlayer?.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    binding.ivPlayIcon.visibility = if (isPlaying) View.GONE else View.VISIBLE
                }

                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                }
            })
        }

        fun bind(media: Media) {
            // A holder that was recycled has a null player, so rebinding builds a new one here,
            // registers it and wires the play icon as init does.
            if (exoPlayer == null) {
                exoPlayer = ExoPlayer.Builder(binding.root.context).build()
                binding.playerView.player = exoPlayer
                exoPlayer?.let { createdPlayers.add(it) }
                exoPlayer?.addListener(object : Player.Listener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        binding.ivPlayIcon.visibility = if (isPlaying) View.GONE else View.VISIBLE
                    }
                })
            }
            // A null url leaves just the appFiles prefix as the URI.
            val mediaItem = MediaItem.fromUri(ApiService.appFiles + (media.url ?: ""))
            exoPlayer?.setMediaItem(mediaItem)
            exoPlayer?.playWhenReady = false  // خودکار پخش نشود
            // prepare starts loading while playWhenReady stays false, so the video waits paused
            // for a tap.
            exoPlayer?.prepare()

            // Posted to run after bind returns, leaving the icon visible for the paused player.
            binding.root.post {
                binding.ivPlayIcon.visibility = View.VISIBLE
            }
        }

        private fun togglePlayPause() {
            exoPlayer?.let {
                if (it.isPlaying) {
                    it.pause()
                } else {
                    it.play()
                }
            }
        }

        override fun stopVideo() {
            exoPlayer?.pause()
            // Rewinding to 0 makes the next play start from the beginning.
            exoPlayer?.seekTo(0)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is VideoViewHolder) {
            Log.w(
                "VideoPlayer",
                "RECYCLING view for position ${holder.getAdapterPosition()}, releasing player..."
            )

            // Removing it from createdPlayers first stops releaseAllPlayers from releasing it a
            // second time.
            holder.exoPlayer?.let { playerToRelease ->
                createdPlayers.remove(playerToRelease)
                playerToRelease.release()
            }
            // Cleared so the next bind builds a new player instead of reusing the released one.
            holder.exoPlayer = null
        }
    }
}
