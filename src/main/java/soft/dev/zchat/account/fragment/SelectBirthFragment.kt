/*
 * Shows a date wheel limited to birth dates between 80 and 18 years before today, with the 18-year
 * mark preselected. Each selection refreshes an age-group label and a zodiac label. When the host
 * is RegisterActivity, each selection also writes a zero-padded year-month-day string into the
 * activity-scoped RegisterViewModel. The default date is written once during setup, so a value
 * exists even if the wheel is never moved.
 */
package soft.dev.zchat.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.DateWheelBinding
import app.util.Logger2
import app.util.TimeFormatter
import app.util.TimeUtils
import java.text.DecimalFormat
import soft.dev.shengqu.account.R
import soft.dev.shengqu.common.base.BaseFragment
import soft.dev.shengqu.common.bean.DateEntity
import soft.dev.zchat.account.activity.RegisterActivity
import soft.dev.zchat.account.vm.RegisterViewModel
import soft.dev.shengqu.BR as BindingIds

class SelectBirthFragment : BaseFragment<DateWheelBinding, SelectBirthViewModel>() {

    override fun getLayoutResId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_select_birth
    }

    override fun getVariableId(): Int {
        return BindingIds.viewModel
    }

    override fun initView() {
        setupDatePicker()

    }

    /**
     * Pads month and day to two digits, so 3 becomes 03 in the stored date.
     */
    private val twoDigitFormat = DecimalFormat("00")



    private fun formatAgeLabel(year: Int): String {
        // Groups by the last two digits into half-decades: 1997 gives tens 90 and last digit 7, so
        // offset 5 and label 95; 2003 gives tens 0 and offset 0, so label 00.
        val tensAge = (year % 100 / 10) * 10
        val lastDigit = year % 10
        val offset = if (lastDigit < 5) 0 else 5
        return twoDigitFormat.format(tensAge + offset) + "后"
    }



    /**
     * Each branch compares the day with that month's cutoff. October and November use a strict
     * greater-than, so day 23 of October still returns the earlier sign. Month 12, and any value
     * outside 1 to 11, falls to the else branch.
     */
    private fun getZodiacSign(month: Int, day: Int): String {
        return when (month) {
            1 -> if (day >= 20) "水瓶座" else "摩羯座"
            2 -> if (day >= 19) "双鱼座" else "水瓶座"
            3 -> if (day >= 21) "白羊座" else "双鱼座"
            4 -> if (day >= 20) "金牛座" else "白羊座"
            5 -> if (day >= 21) "双子座" else "金牛座"
            6 -> if (day >= 22) "巨蟹座" else "双子座"
            7 -> if (day >= 23) "狮子座" else "巨蟹座"
            8 -> if (day >= 23) "处女座" else "狮子座"
            9 -> if (day >= 23) "天秤座" else "处女座"
            10 -> if (day > 23) "天蝎座" else "天秤座"
            11 -> if (day > 22) "射手座" else "天蝎座"
            else -> if (day >= 22) "摩羯座" else "射手座"
        }
    }


    /**
     * 初始化日期选择器的逻辑
     */
    private fun setupDatePicker() {
        // Scoped to the activity, so the same instance is returned to every fragment of that
        // activity.
        val registerViewModel =
            ViewModelProvider(requireActivity())[RegisterViewModel::class.java]

        // 1. 获取当前时间戳的年、月、日
        val currentTimestamp = TimeUtils.getCurrentTime()
        val currentYear = TimeFormatter.getYear(currentTimestamp).toInt()
        val currentMonth = TimeFormatter.getMonth(currentTimestamp).toInt()  // 注意：月份从 0 开始 (0-11)
        val currentDay = TimeFormatter.getDayOfMonth(currentTimestamp).toInt()

        // 2. 设置起始日期（当前时间前80年）
        val startDate = DateEntity().apply {
            year = currentYear - 80
            month = currentMonth + 1   // +1 转换为 1-based (1-12)
            day = currentDay
        }
        // 3. 设置默认选中的日期（当前时间前18年）
        val defaultDate = DateEntity().apply {
            // This date is also the upper bound of the range set below, so the preselected date is
            // the latest one allowed.
            year = currentYear - 18
            month = currentMonth + 1
            day = currentDay
        }

        binding.tvGen.text = formatAgeLabel(defaultDate.year)
        binding.tvZodiac.text = getZodiacSign(defaultDate.month, defaultDate.day)

        // 4. 设置可选日期范围（当前时间前80年到前18年）
        binding.dateWheelLayout.setRange(startDate, defaultDate)

        // 5. 设置默认选中项
        binding.dateWheelLayout.setDefaultValue(defaultDate)

        // 6. 选择日期监听回调
        binding.dateWheelLayout.setOnDateSelectedListener { year, month, day ->
            Logger2.log("select-date:", "$year-$month-$day")
            binding.tvGen.text = formatAgeLabel(year)
            binding.tvZodiac.text = getZodiacSign(month, day)

            if (activity is RegisterActivity) {
                // Example: year 2006, month 3, day 5 is stored as 2006-03-05.
                registerViewModel.updateBirthDate("$year-${twoDigitFormat.format(month)}-${twoDigitFormat.format(day)}")
            }
        }

        if (activity is RegisterActivity) {
            registerViewModel.updateBirthDate("${defaultDate.year}-${twoDigitFormat.format(defaultDate.month)}-${twoDigitFormat.format(defaultDate.day)}")
        }
    }

}
