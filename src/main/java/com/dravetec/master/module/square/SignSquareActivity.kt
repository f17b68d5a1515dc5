/*
 * Hosts a SquareFragment list and wires a search box and five category tabs to it. A search-button
 * click passes the EditText text to the fragment's search. A tab click greys all five tabs,
 * highlights the clicked one, and calls filterCategory with a fixed label, or resetData for the
 * all tab. Back, report, editor-action and text-change events go to Square* listener objects built
 * with this activity. listFragment exposes the fragment as a read-only property.
 */
package com.dravetec.master.module.square

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.sign.helper.DensityUtils
import app.sign.helper.DrawableUtils
import app.square.ui.SquareBackClickListener
import app.square.ui.SquareFragment
import app.square.ui.SquareReportClickListener
import app.square.ui.SquareSearchEditorListener
import app.square.ui.SquareSearchTextWatcher
import com.dravetec.master.R
import com.dravetec.master.base.BaseActivity

class SignSquareActivity : BaseActivity(), View.OnClickListener {

    /**
     * Null until onCreate adds the fragment. onClick uses safe calls, so clicks before that do
     * nothing.
     */
    private var mFragment: SquareFragment? = null
    val listFragment get() = mFragment

    companion object {
        fun start(context: Context) {
            // The activity is started only when checkBeforeStart returns true; otherwise the call
            // does nothing.
            if (BaseActivity.checkBeforeStart()) {
                context.startActivity(Intent(context, SignSquareActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_square)

        findViewById<ImageView>(R.id.backImageView).setOnClickListener(
            SquareBackClickListener(
                this
            )
        )


        // A fresh fragment is created on every onCreate, including recreation. replace swaps out
        // whatever fragment is in listContainer, so mFragment always refers to the one just added.
        mFragment = SquareFragment()
        // commitAllowingStateLoss lets the commit go through even after state is saved. The cost
        // is that the transaction may be lost if state is restored.
        supportFragmentManager.beginTransaction().replace(R.id.listContainer, mFragment!!)
            .commitAllowingStateLoss()



        findViewById<ImageView>(R.id.reportButton).setOnClickListener(
            SquareReportClickListener(
                this
            )
        )


        // The corner radius is 10 dp, converted to pixels before building the shape.
        findViewById<LinearLayout>(R.id.searchContainer).background =
            DrawableUtils.getRadiusShape(DensityUtils.dp2px(10), R.color.gray_F5F6F7)

        findViewById<TextView>(R.id.searchButton).setOnClickListener(this)
        // Gives the search button state-dependent text colors built from white and main.
        DrawableUtils.setStateTextColor(
            findViewById(R.id.searchButton),
            DensityUtils.getColor(R.color.white),
            DensityUtils.getColor(R.color.main)
        )

        findViewById<EditText>(R.id.searchTextView).setOnEditorActionListener(
            SquareSearchEditorListener(
                this
            )
        )

        findViewById<EditText>(R.id.searchTextView).addTextChangedListener(
            SquareSearchTextWatcher(
                this
            )
        )

        findViewById<LinearLayout>(R.id.allContainer).setOnClickListener(this)

        findViewById<LinearLayout>(R.id.cashContainer).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ticketContainer).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.giftContainer).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.otherContainer).setOnClickListener(this)
        // The all tab starts highlighted, with the same main color that onClick gives a selected
        // tab.
        findViewById<LinearLayout>(R.id.allContainer).background =
            DensityUtils.getDrawable(R.color.main)


    }



    /**
     * The search button is matched by identity. Every other registered view is treated as a tab.
     */
    override fun onClick(view: View?) {
        if (view == findViewById<TextView>(R.id.searchButton)) {
            mFragment?.search(findViewById<EditText>(R.id.searchTextView).text.toString())
        } else {
            // All five tabs are reset before the clicked view is highlighted, so exactly one tab
            // shows the main color. A null view leaves all of them grey.
            findViewById<LinearLayout>(R.id.cashContainer).background =
                DensityUtils.getDrawable(R.color.gray_F5F6F7)
            findViewById<LinearLayout>(R.id.ticketContainer).background =
                DensityUtils.getDrawable(R.color.gray_F5F6F7)
            findViewById<LinearLayout>(R.id.giftContainer).background =
                DensityUtils.getDrawable(R.color.gray_F5F6F7)
            findViewById<LinearLayout>(R.id.otherContainer).background =
                DensityUtils.getDrawable(R.color.gray_F5F6F7)
            findViewById<LinearLayout>(R.id.allContainer).background =
                DensityUtils.getDrawable(R.color.gray_F5F6F7)

            view?.background = DensityUtils.getDrawable(R.color.main)


            // For example, tapping giftContainer highlights only it and filters by "礼品/会员". The
            // all tab calls resetData instead of a filter.
            if (view == findViewById<LinearLayout>(R.id.cashContainer)) {
                mFragment?.filterCategory("现金")
            } else if (view == findViewById<LinearLayout>(R.id.ticketContainer)) {
                mFragment?.filterCategory("优惠券")
            } else if (view == findViewById<LinearLayout>(R.id.giftContainer)) {
                mFragment?.filterCategory("礼品/会员")
            } else if (view == findViewById<LinearLayout>(R.id.otherContainer)) {
                mFragment?.filterCategory("其他")
            } else if (view == findViewById<LinearLayout>(R.id.allContainer)) {
                mFragment?.resetData()
            }
        }
    }

}
