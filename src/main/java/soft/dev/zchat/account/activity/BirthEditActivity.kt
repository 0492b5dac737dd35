package soft.dev.zchat.account.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import soft.dev.shengqu.BR as BindingIds
import app.binding.DatePickerBaseBinding
import app.util.Logger2
import app.util.TimeFormatter
import app.util.TimeUtils
import soft.dev.shengqu.account.R
import soft.dev.shengqu.common.activity.BaseActivity
import soft.dev.shengqu.common.base.BaseModel
import soft.dev.shengqu.common.base.BaseViewModel
import soft.dev.shengqu.common.bean.DateEntity
import java.text.DecimalFormat

class BirthEditActivity : BaseActivity<DatePickerBaseBinding, BaseViewModel<BaseModel>>() {


    override fun getBindingVariableId(): Int {
        return BindingIds.viewModel
    }
    override fun createViewModel2(): BaseViewModel<BaseModel> {
        return BaseViewModel(application)
    }

    private val dateFormat = DecimalFormat("00")
    lateinit var oldBirthDate: String
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_birth_edit
    }

    override fun initData() {

        // Retrieve the old birth date passed via intent
        oldBirthDate = intent.getStringExtra("birth_date") ?: ""
        // Until the wheel reports a selection, confirming returns the incoming string unchanged,
        // with its original separator.
        selectedBirthDate = oldBirthDate

        // Split the date into year, month and day, separated by "/" or "-"
        val normalizedDate = when {
            // "/" is tried before "-". Any other format yields an empty list, and the picker then
            // defaults to the latest allowed date.
            oldBirthDate.contains("/") -> oldBirthDate.split("/")
            oldBirthDate.contains("-") -> oldBirthDate.split("-")
            else -> listOf()
        }

        binding.imageView.setOnClickListener { onCloseClick(it) }
        binding.fourthText.setOnClickListener { onConfirmClick(it) }

        initDatePicker(normalizedDate)
    }


    /**
     * Initializes the date picker wheel layout with default values based on parsed months/year.
     */
    private fun initDatePicker(parts: List<String>) {
        val currentYear = TimeFormatter.getYear(TimeUtils.getCurrentTime()).toInt()
        val currentMonth = TimeFormatter.getMonth(TimeUtils.getCurrentTime()).toInt()
        val currentDay = TimeFormatter.getDayOfMonth(TimeUtils.getCurrentTime()).toInt()

        // Define the date range: min date = 80 years ago, max date = 18 years ago
        val minDate = DateEntity().apply {
            // The earliest selectable birthday is today's month and day, 80 years back.
            year = currentYear - 80
            month = currentMonth + 1
            day = currentDay
        }

        val maxDate = DateEntity().apply {
            year = currentYear - 18
            month = currentMonth+1
            day = currentDay
        }

        // Default selected date = the parsed birth date, or 18 years ago
        val defaultDate = if (parts.isNotEmpty()) {
            DateEntity().apply {
                // A non-empty split must give at least three numeric parts. Fewer parts throw
                // IndexOutOfBoundsException, and non-digits throw NumberFormatException.
                year = parts[0].toInt()
                month = parts[1].toInt()
                day = parts[2].toInt()
            }
        } else {
            // Set default as the maximum date (18 years ago) if no selected birth date
            maxDate
        }

        // Set initial selected texts, updated with default date
        binding.thirdText.text = formatDecade(defaultDate.year)
        binding.sixthText.text = getZodiacSign(defaultDate.month, defaultDate.day)

        // Configure the wheel layout
        binding.wheelLayout.setRange(minDate, maxDate)


        // The range is applied before the default, so the default is placed within bounds that are
        // already set.
        binding.wheelLayout.setDefaultValue(defaultDate)
        binding.wheelLayout.setResetWhenLinkage(false)

        // Listen for selected date changes
        binding.wheelLayout.setOnDateSelectedListener { year, month, day ->
            handleDateSelected(year, month, day)
        }
    }



    /**
     * Handles the selected date, updates UI elements, and stores the selected date.
     */
    private fun handleDateSelected(year: Int, month: Int, day: Int) {
        Logger2.log("select-date:", "$year-$month-$day")

        binding.thirdText.setText(formatDecade(year))
        binding.sixthText.text = getZodiacSign(month, day)

        // Month and day are zero-padded and "-" is always used. For example, 1990, 3, 7 becomes
        // "1990-03-07", even if the input used "/".
        selectedBirthDate = "$year-${dateFormat.format(month)}-${dateFormat.format(day)}"
    }


    /**
     * Converts the year to a decade string (e.g., 1984 → "80后").
     */
    private fun formatDecade(year: Int): String {
        // Two-digit year rounded down to a half-decade. For example, 1987 gives 80 + 5, so "85后".
        // 2003 gives 0, and the "00" pattern turns it into "00后".
        val decade = (year % 100) / 10 * 10
        val halfDecade = if (year % 10 < 5) 0 else 5
        return "${dateFormat.format(decade + halfDecade)}后"
    }

    /**
     * This initialiser runs at construction, before initData overwrites the value.
     */
    private var selectedBirthDate: String = ""

    /**
     * Determines the zodiac sign based on the given month and day.
     */
    private fun getZodiacSign(month: Int, day: Int) = when (month) {
        // Each threshold is the first day of the later sign, except October and November, where
        // the stated day still belongs to the earlier sign. Any month outside 1–11 takes the
        // December branch.
        1 -> if (day >= 20) "水瓶座" else "摩羯座" // January: Capricorn before 20th, Aquarius from 20th
        2 -> if (day >= 19) "双鱼座" else "水瓶座" // February: Aquarius before 19th, Pisces from 19th
        3 -> if (day >= 21) "白羊座" else "双鱼座" // March: Pisces before 21st, Aries from 21st
        4 -> if (day >= 20) "金牛座" else "白羊座" // April: Aries before 20th, Taurus from 20th
        5 -> if (day >= 21) "双子座" else "金牛座" // May: Taurus before 21st, Gemini from 21st
        6 -> if (day >= 22) "巨蟹座" else "双子座" // June: Gemini before 22nd, Cancer from 22nd
        7 -> if (day >= 23) "狮子座" else "巨蟹座" // July: Cancer before 23rd, Leo from 23rd
        8 -> if (day >= 23) "处女座" else "狮子座" // August: Leo before 23rd, Virgo from 23rd
        9 -> if (day >= 23) "天秤座" else "处女座" // September: Virgo before 23rd, Libra from 23rd
        10 -> if (day > 23) "天蝎座" else "天秤座" // October: Scorpio after 23rd, Libra before
        11 -> if (day > 22) "射手座" else "天蝎座" // November: Sagittarius after 22nd, Scorpio before
        else -> if (day >= 22) "摩羯座" else "射手座" // December: Sagittarius before 22nd, Capricorn from 22nd
    }


    /**
     * Closes the activity.
     */
    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Confirms the selected birth date and returns it via intent.
     */
    private fun onConfirmClick(view: View) {
        val intent = Intent().apply {
            // The result is stored under "birthDate", a different key from the "birth_date" extra
            // that is read on entry.
            putExtra("birthDate", selectedBirthDate)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
    override fun registerPageProperties(): Map<String, Any> {
        return hashMapOf<String, Any>(Pair("module", "Profile"))
    }

    override fun observeToast() {

    }

}
