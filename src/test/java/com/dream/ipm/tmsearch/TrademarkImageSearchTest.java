package com.dream.ipm.tmsearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dream.ipm.R;
import com.dream.ipm.framework.CommonActivity;
import com.dream.ipm.model.ImageSearchModel;
import com.dream.ipm.testsupport.StubServerTest;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The image search, opened from the search screen's camera icon.
 */
public class TrademarkImageSearchTest extends StubServerTest {

    @Test
    public void aPickedPictureListsTheSimilarMarks() throws Exception {
        TrademarkSearchTest.logIn();
        BrandSearchActivity search = TrademarkSearchTest.openSearch();
        search.binding.ivBrandImageSearch.performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        CommonActivity host = Robolectric.buildActivity(CommonActivity.class, next).setup().get();
        BrandImageSearchFragment fragment = (BrandImageSearchFragment) host.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The page has its own search bar and back: the host's title bar is hidden.
        waitFor(() -> host.getActionBarFragment().isHidden());

        // The picture the picker hands back (the picker itself is an outside library), encoded as
        // the fragment encodes it; Robolectric's ImageDecoder can't show a file URI, so the
        // preview step of onImageSelected is left out.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logo.png");
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", picture);
        fragment.imageBase64 = BrandImageSearchFragment.imageToBase64(picture.getPath());
        fragment.searchByImage();

        waitFor(() -> fragment.resultAdapter != null && fragment.resultAdapter.getItemCount() > 0);
        assertEquals(10, fragment.resultAdapter.getItemCount());
        // The class filter's options show once its tab is tapped.
        assertFalse(fragment.binding.lvSearchSiftContent.isShown());
        fragment.binding.tvBrandImageSearchSiftType.performClick();
        assertTrue(fragment.binding.lvSearchSiftContent.isShown());
        for (ImageSearchModel model : fragment.searchModels) {
            assertEquals(true, model.getTmLogoUrl().startsWith("http://"));
        }
    }
}
