/*
 * Builds animation settings from JSON. parseConfig reads the group-level ordering, loop, duration,
 * start delay and loop mode, then turns each entry of the "animators" array into an AnimationItem
 * through parseItem. Both levels read "loop" the same way and resolve "startDelay" as a template
 * against the widget's data before parsing it. parseItem stores values according to type: colour
 * ints for backgroundColor, pixels for translateX and translateY when the widget has a view, and
 * raw numbers otherwise. The widget passed in must be non-null, because its data and view are read
 * without a check.
 */
package app.sdk.core.ugen.event;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.template.expr.TemplateResolver;
import ui.layout.ViewBase;
import app.ugen.template.core.util.ColorUtil;
import app.ugen.template.core.util.JsonUtil;
import ui.util.DimenUtil;
import ui.util.ParseUtil;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the group-level settings plus the per-property items. All fields keep their defaults until
 * parseConfig or the setters fill them.
 */
public class AnimationConfig {

    private String ordering;//串行还是并行
    private long startDelay;//首次开始播放之前需要delay的时间
    private float loopCount;//循环多少次，infinite代表无限循环
    private List<AnimationItem> animators;//代表要执行的属性动画列表
    private String loopMode;//循环模式
    /**
     * Read with optLong and a default of 0, so a missing or non-numeric value gives 0.
     */
    private long duration;
    /**
     * One property animation. valueFrom, valueTo and values hold colour ints, pixels or raw
     * numbers depending on type, as chosen in parseItem.
     */
    public static class AnimationItem {
        private long duration;//属性动画时长
        private String type;//代表属性类型
        private String interpolator;//插值器
        private String loopMode;//循环模式
        private float loopCount;//循环多少次，infinite代表无限循环
        private long startDelay;
        /**
         * Set only when type is "ripple", otherwise it stays null.
         */
        private String rippleColor;
        private double valueFrom;
        private double valueTo;
        /**
         * Stays null unless the "values" array exists and is non-empty.
         */
        private float[] values;

        /**
         * Returns null for a null animator. The widget must be non-null, because its view and data
         * are read directly.
         */
        public static AnimationItem parseItem(JSONObject animator, ViewBase widget) {
            if (animator == null) {
                return null;
            }
            AnimationItem item = new AnimationItem();
            item.setDuration(animator.optLong("duration"));
            // A "loop" of "infinite" becomes -1. Any other text is parsed as a float, so "3" gives
            // 3.0. A missing key (an empty string from optString) or text such as "twice" fails to
            // parse and becomes 0.
            String loopCount = animator.optString("loop");
            if(TextUtils.equals("infinite", loopCount)){
                item.setLoopCount(-1);
            }else{
                float loopNum;
                try{
                    loopNum = Float.parseFloat(loopCount);
                }catch (NumberFormatException e){
                    loopNum = 0;
                }
                item.setLoopCount(loopNum);
            }

            item.setLoopMode(animator.optString("loopMode"));
            item.setType(animator.optString("type"));
            if (TextUtils.equals(item.getType(), "ripple")) {
                item.setRippleColor(animator.optString("rippleColor"));
            }
            // Without a view the context stays null and both translate branches below are skipped.
            // In that case translate values are stored in their dp numbers, unconverted.
            View view = widget.getView();
            Context context = null;
            if (view != null) {
                context = view.getContext();
            }
            if (TextUtils.equals(item.getType(),
                    "backgroundColor")) {

                // Only valueTo goes through template resolution, so a "${...}" expression works
                // there while valueFrom must be a literal colour string. Both are stored as the
                // parsed colour int.
                String valueTo = animator.optString("valueTo");
                valueTo = TemplateResolver.resolve(valueTo, widget.getData());
                String valueFrom = animator.optString("valueFrom");

                int valueToInt = ColorUtil.parseColor(valueTo);
                int valueFromInt = ColorUtil.parseColor(valueFrom);
                item.setValueFrom(valueFromInt);
                item.setValueTo(valueToInt);
            } else if ((TextUtils.equals(item.getType(), "translateX")
                    || TextUtils.equals(item.getType(), "translateY")) && context != null) {

                // A missing valueFrom or valueTo gives NaN from optDouble, which dp2px then
                // receives. An exception here leaves both values at their initial 0, because the
                // setters run only after both conversions.
                try {
                    float valueFrom = DimenUtil.dp2px(context,
                            (float) animator.optDouble("valueFrom"));
                    float valueTo = DimenUtil.dp2px(context,
                            (float) animator.optDouble("valueTo"));
                    item.setValueFrom(valueFrom);
                    item.setValueTo(valueTo);
                } catch (Exception e) {
                    Log.e("animation", "animation ");
                }
            } else {
                // Every other type lands here, as do translate types when there is no context. The
                // numbers are narrowed to float before storing, so any precision beyond float is
                // dropped.
                item.setValueFrom((float) animator.optDouble("valueFrom"));
                item.setValueTo((float) animator.optDouble("valueTo"));
            }
            item.setInterpolator(animator.optString("interpolator"));
            // Read as a string so it may be a "${...}" expression. After resolution,
            // ParseUtil.parseLong turns it into a long, with 0 as the default.
            String startDelay = animator.optString("startDelay");
            startDelay = TemplateResolver.resolve(startDelay, widget.getData());
            Log.d("TAG", "createAnimationModel: ");
            item.setStartDelay(ParseUtil.parseLong(startDelay, 0));
            // Each entry uses the same dp rule as valueFrom and valueTo. A non-numeric entry gives
            // NaN from optDouble.
            JSONArray values = animator.optJSONArray("values");
            if (values != null && values.length() > 0) {
                float[] valuesFloat = new float[values.length()];
                if ((TextUtils.equals(item.getType(), "translateX")
                        || TextUtils.equals(item.getType(), "translateY")) && context != null
                ) {
                    for (int i = 0; i < values.length(); i++) {
                        valuesFloat[i] = DimenUtil.dp2px(context,
                                (float) values.optDouble(i));
                    }
                } else {
                    for (int i = 0; i < values.length(); i++) {
                        valuesFloat[i] = (float) values.optDouble(i);
                    }
                }
                item.setValues(valuesFloat);
            }
            return item;
        }

        public double getValueTo() {
            return valueTo;
        }

        public String getRippleColor() {
            return rippleColor;
        }

        public String getInterpolator() {
            return interpolator;
        }

        public String getType() {
            return type;
        }

        public float[] getValues() {
            return values;
        }

        public double getValueFrom() {
            return valueFrom;
        }

        public float getLoopCount() {
            return loopCount;
        }

        public String getLoopMode() {
            return loopMode;
        }

        public long getStartDelay() {
            return startDelay;
        }

        public long getDuration() {
            return duration;
        }

        public void setInterpolator(String interpolator) {
            this.interpolator = interpolator;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setValueFrom(double valueFrom) {
            this.valueFrom = valueFrom;
        }

        public void setValueTo(double valueTo) {
            this.valueTo = valueTo;
        }

        public void setLoopMode(String loopMode) {
            this.loopMode = loopMode;
        }

        public void setValues(float[] values) {
            this.values = values;
        }

        public void setLoopCount(float loopCount) {
            this.loopCount = loopCount;

        }

        public void setStartDelay(long startDelay) {
            this.startDelay = startDelay;
        }

        public void setRippleColor(String rippleColor) {
            this.rippleColor = rippleColor;
        }
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getStartDelay() {
        return startDelay;
    }

    /**
     * -1 means infinite, and 0 comes from a missing or unparsable "loop".
     */
    public float getLoopCount() {

        return loopCount;
    }

    public String getOrdering() {
        return ordering;
    }

    public String getLoopMode() {
        return loopMode;
    }

    /**
     * Null when the JSON had no "animators" array; otherwise the items are in array order. When
     * ugen was null, an entry that was not an object appears as null.
     */
    public List<AnimationItem> getAnimators() {
        return animators;
    }

    public void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    public void setAnimators(List<AnimationItem> animators) {
        this.animators = animators;
    }

    public void setLoopCount(float loopCount) {
        this.loopCount = loopCount;
    }

    public void setLoopMode(String loopMode) {
        this.loopMode = loopMode;
    }

    public void setOrdering(String ordering) {
        this.ordering = ordering;
    }

    /**
     * Parses without a ugen object, so nothing is merged into the animators.
     */
    public static AnimationConfig parse(JSONObject animator, ViewBase widget) {
        return parseConfig(animator, null, widget);
    }

    /**
     * Null or empty text gives null, and so does text that is not a JSON object. The parse error
     * is only printed.
     */
    public static AnimationConfig fromString(String config, ViewBase widget) {
        if (TextUtils.isEmpty(config)) {
            return null;
        }
        try {
            return AnimationConfig.parse(new JSONObject(config), widget);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * When ugen is given, it is merged with each animator object through JsonUtil.merge before
     * that animator is parsed, and the same ugen object is used for every entry.
     */
    public static AnimationConfig parseConfig(JSONObject config, JSONObject ugen, ViewBase widget) {
        if (config == null) {
            return null;
        }
        AnimationConfig resource = new AnimationConfig();
        resource.setOrdering(config.optString("ordering"));
        String loop = config.optString("loop");
        if(TextUtils.equals("infinite", loop)){
            resource.setLoopCount(-1);
        }else{
            float loopNum;
            try{
                loopNum = Float.parseFloat(loop);
            }catch (NumberFormatException e){
                loopNum = 0;
            }
            resource.setLoopCount(loopNum);
        }
        resource.setDuration(config.optLong("duration",0));
        String startDelay = config.optString("startDelay");
        startDelay = TemplateResolver.resolve(startDelay, widget.getData());
        resource.setStartDelay(ParseUtil.parseLong(startDelay, 0));
        resource.setLoopMode(config.optString("loopMode"));

        JSONArray animators = config.optJSONArray("animators");
        if (animators != null) {
            List<AnimationItem> items = new ArrayList<>();
            for (int i = 0; i < animators.length(); i++) {
                JSONObject animator = animators.optJSONObject(i);
                if (ugen != null) {
                    JsonUtil.merge(ugen, animator);
                }
                items.add(AnimationItem.parseItem(animator, widget));
            }
            resource.setAnimators(items);
        }
        return resource;
    }
}
