package soft.dev.shengqu.common.data.usercenter.bean;

import java.util.List;

/**
 * The preset avatars the server offers, one list of image URLs for each gender.
 */
public class AvatarResult {
    public List<String> boys;
    public List<String> girls;
}
