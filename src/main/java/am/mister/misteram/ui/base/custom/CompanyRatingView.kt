/*
 * Shows five stars that turn green up to a rounded rating. The rating is applied once from a
 * layout attribute during construction and can be set again through setRating. Both paths index
 * the star images in imagesStar by position.
 */
package am.mister.misteram.ui.base.custom

import am.mister.misteram.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import kotlin.math.roundToInt

class CompanyRatingView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val imagesStar: MutableList<ImageView> = mutableListOf()

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val cardView = inflater.inflate(R.layout.view_company_rating, this, true)

        imagesStar.add(cardView.findViewById(R.id.img_star_1))
        imagesStar.add(cardView.findViewById(R.id.img_star_2))
        imagesStar.add(cardView.findViewById(R.id.img_star_3))
        imagesStar.add(cardView.findViewById(R.id.img_star_4))
        imagesStar.add(cardView.findViewById(R.id.img_star_5))

        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.RatingView, 0, 0)

        // Reads the first entry of the RatingView styleable as a float, defaulting to 0, so
        // without the attribute no star changes.
        val rating = styledAttrs.getFloat(0, 0f)

        // roundToInt rounds half up, so 3.5 gives four green stars. The break caps larger values
        // at five, and stars past the count keep their layout image.
        val stars = rating.roundToInt()
        for (i in 0 until stars) {
            if (i > imagesStar.size - 1) break
            imagesStar[i].setImageResource(R.drawable.ic_restaurant_star_green)
        }

        styledAttrs.recycle()
    }

    fun setRating(rating: Float) {

        // Repaints every star, so 3.6 gives four green and one grey, and a lower rating clears
        // earlier green stars.
        for (i in imagesStar.indices) {
            if (i < rating.roundToInt()) {
                imagesStar[i].setImageResource(R.drawable.ic_restaurant_star_green)
            } else {
                imagesStar[i].setImageResource(R.drawable.ic_restaurant_star_grey)
            }
        }
    }

}
