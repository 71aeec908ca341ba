/*
 * Holds the face drawables of the rating dialog, indexed by star count minus one, so three stars
 * reads ICONS[2].
 */
package unnamed;

import com.brimevo.remotecontrol.R;

/**
 * Faces of the rating dialog, one for each star count from 1 to 5.
 */
public abstract class RateFaces {
    public static int[] ICONS = {R.drawable.smd_face_1, R.drawable.smd_face_2, R.drawable.smd_face_3,
            R.drawable.smd_face_4, R.drawable.smd_face_5};
}
