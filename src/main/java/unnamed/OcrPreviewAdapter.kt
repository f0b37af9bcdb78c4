/*
 * Shows each Base64-encoded image of a Document as one RecyclerView row, decoding it to a bitmap
 * on every bind and labeling it for accessibility with the document name and its position. The
 * item count reads document.images directly, so after the document or its images change, callers
 * invoke updateItems, which reports the page count and a clamped page index through callbacks and
 * then redraws all rows.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dalridex.oqf.R

import timber.log.Timber

class OcrPreviewAdapter(
    var document: Document
) : RecyclerView.Adapter<OcrPreviewAdapter.ImageViewHolder>() {


    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.ocr_preview_img)
    }

    // Decodes a Base64 encoded image into a bitmap
    private fun toBitmap(base64: String): Bitmap {
        val decoded = Base64.decode(base64, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decoded, 0, decoded.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_ocr_preview_img, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        Timber.d("onBindViewHolder position=$position")
        // Decoding happens here on each bind, not once up front, so scrolling back to a row
        // decodes its image again.
        val bitmap = toBitmap(document.images[position])
        holder.imageView.setImageBitmap(bitmap)

        val imageView: ImageView = holder.imageView
        // The format string gets the name first, then the zero-based position as text, so the
        // first image is labeled with "0".
        val description = String.format(
            imageView.context.getString(R.string.img_contentDescription),
            document.name,
            position.toString()
        )
        imageView.contentDescription = description
    }

    fun updateItems(
        currentPage: Int,
        changePageContentDescription: (Int) -> Unit,
        updatePageText: (String) -> Unit
    ) {

        Timber.d("updateItems >>> size=${document.images.size}")

        // The index is clamped to the last image, e.g. 3 images with currentPage 5 gives 2; with
        // one or no images the callback is not called at all.
        if(document.images.size > 1) {
            changePageContentDescription(
                if(currentPage < document.images.size) currentPage else document.images.size.dec()
            )
        }

        updatePageText(document.images.size.toString())
        // Every visible row is rebound, so each shown image is decoded again.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        Timber.d("getItemCount > size =${document.images.size}")
        return document.images.size
    }
}
