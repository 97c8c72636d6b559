/*
 * Checks that FaveStory shows the title from the "value" extra and the text from the "desc" extra
 * unchanged.
 */
package com.mellanix.personalityDevMarathi;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FaveStoryTest {

    @Test
    public void showsTheTitleAndDescriptionItIsGiven() {
        // Starts the app first, as a user would arrive here, so the content database and
        // MainActivity.bp exist.
        App.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaveStory.class)
                .putExtra("value", "कृतज्ञता").putExtra("desc", "रोज तीन चांगल्या गोष्टी लिहा.");
        FaveStory story = App.open(FaveStory.class, intent);
        assertEquals("कृतज्ञता", story.titleitem.getText().toString());
        assertEquals("रोज तीन चांगल्या गोष्टी लिहा.", story.pageritem.getText().toString());
    }
}
