/*
 * Shows a single-column list of devotional titles and opens a matching screen when one is tapped.
 * onCreateView loads twelve story texts from string resources into fields, builds 25 Item rows
 * from a title and a drawable, and hands them to a HomeAdapter with this fragment as listener.
 * When the adapter reports a tap, onItemClick compares the row's title text against literal
 * strings and starts an activity. Audio titles go to PlayerActivity with a raw sound id and an
 * image id. Most short stories go to AllStoryActivity with a title and the preloaded text, and the
 * rest open their own activities with no extras.
 */
package in.braderel.hanumanji.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.demono.AutoScrollViewPager;

import in.braderel.hanumanji.R;
import in.braderel.hanumanji.activity.AllStoryActivity;
import in.braderel.hanumanji.activity.ElevenStoryActivity;
import in.braderel.hanumanji.activity.HanumanNameActivity;
import in.braderel.hanumanji.activity.PlayerActivity;
import in.braderel.hanumanji.activity.StoryActivity;
import in.braderel.hanumanji.activity.StoryActivityFifteen;
import in.braderel.hanumanji.activity.StoryTwoActivity;
import in.braderel.hanumanji.adapter.HomeAdapter;
import in.braderel.hanumanji.adapter.ViewPagerAdapter;
import in.braderel.hanumanji.model.Item;

import java.util.ArrayList;

/**
 * Implementing HomeAdapter.ItemListener is what routes every row tap to onItemClick. The fragment
 * owns both the row list and the cached story strings that the taps read.
 */
public class HomeFragment extends Fragment implements HomeAdapter.ItemListener{


    private View view;
    ProgressDialog pDialog;


    AutoScrollViewPager mViewPager;
    private String mURL;
    private String mQuery;

    ViewPagerAdapter mViewPagerAdapter;
    /**
     * Story bodies read from string resources in onCreateView. onItemClick reads them later, so
     * they are null until the view has been created at least once. The numeric suffixes do not
     * follow list order; see the AllStoryActivity cases below.
     */
    String story_three_value, story_four_value, story_five_value, story_six_value,
            story_seven_value, story_eight_value, story_nine_value, story_ten_value,
            story_eleven_value, story_twelve_value, story_thirteen_value,
            story_fourteen_value;

    String images1[];
    String images2[];

    /**
     * Rows in display order. The list is rebuilt from scratch each time onCreateView runs, so
     * recreating the view does not pile up duplicate rows.
     */
    private ArrayList<Item> arrayList;
    private RecyclerView recyclerView;

    /**
     * Runs each time the fragment's view is built and fills every field onItemClick depends on.
     * Taps can only arrive after it has run, because the adapter that reports them is created
     * here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would add the view to the container a second
        // time.
        view = inflater.inflate(R.layout.fragment_home, container, false);



        // getString needs the fragment to be attached to a context, which holds during
        // onCreateView. Caching the texts here means click handling does no resource lookups.
        story_three_value = this.getString(R.string.story_three);
        story_four_value = this.getString(R.string.story_four);
        story_five_value = this.getString(R.string.story_five);
        story_six_value = this.getString(R.string.story_six);
        story_seven_value = this.getString(R.string.story_seven);
        story_eight_value = this.getString(R.string.story_eight);
        story_nine_value = this.getString(R.string.story_nine);
        story_ten_value = this.getString(R.string.story_ten);
        story_eleven_value = this.getString(R.string.story_eleven);
        story_twelve_value = this.getString(R.string.story_twelve);
        story_thirteen_value = this.getString(R.string.story_thirteen);
        story_fourteen_value = this.getString(R.string.story_fourteen);

        // The list lives in the RecyclerView with id other_apps inside fragment_home.
        recyclerView = view.findViewById(R.id.other_apps);
        arrayList = new ArrayList<>();

        // Each title is also a case label in onItemClick and must match it character for
        // character. Renaming a title here without changing its case leaves that row doing nothing
        // when tapped.
        arrayList.add(new Item("श्री हनुमान जी कथा", R.drawable.one));
        arrayList.add(new Item("१०८ चमत्कारी नाम", R.drawable.two));
        arrayList.add(new Item("श्री हनुमान मंत्र", R.drawable.three));
        arrayList.add(new Item("श्री हनुमान चालीसा", R.drawable.four));
        arrayList.add(new Item("श्री हनुमान आरती", R.drawable.five));
        arrayList.add(new Item("श्री बजरंग बाण", R.drawable.six));
        arrayList.add(new Item("श्री हनुमान अष्टक", R.drawable.seven));
        arrayList.add(new Item("मंगलवार व्रत कथा", R.drawable.eight));
        // Drawables are not unique per row. ninetten appears here and again on the Sita story row,
        // and one, two and three are reused by the last three rows.
        arrayList.add(new Item("सुन्दर काण्ड भाग 1", R.drawable.ninetten));
        arrayList.add(new Item("सुन्दर काण्ड भाग 2", R.drawable.ten));
        arrayList.add(new Item("सुन्दर काण्ड भाग 3", R.drawable.eleven));
        arrayList.add(new Item("सुन्दर काण्ड भाग 4", R.drawable.twelve));
        arrayList.add(new Item("श्री हनुमानजी के पंचमुखी स्वरूप की कथा", R.drawable.thirteen));
        arrayList.add(new Item("श्री हनुमानजी द्वारा सूर्य को फल समझना", R.drawable.fourteen));
        arrayList.add(new Item("श्री हनुमानजी और शनि देव की कथा", R.drawable.fifteen));
        arrayList.add(new Item("दो होते हुए भी एक है केले का पत्ता", R.drawable.sixteen));
        arrayList.add(new Item("कौन था हनुमान का पुत्र", R.drawable.seventeen));
        arrayList.add(new Item("भगवान श्री राम का बैकुंठ गमन", R.drawable.eighteen));
        arrayList.add(new Item("माता सीता को प्रभु राम के प्रति हनुमान की भक्ति पर शक था", R.drawable.ninetten));
        arrayList.add(new Item("जब हनुमान जी ने श्रीराम की सौगंध खाकर उनसे ही लड़ने पहुंचे थे", R.drawable.twenty));
        arrayList.add(new Item("जब तुलसीदास के सामने प्रकट हुए हनुमान", R.drawable.twenty_one));
        arrayList.add(new Item("सूर्यदेव की पुत्री से हुआ था हनुमान का विवाह", R.drawable.twenty_two));
        arrayList.add(new Item("भारत में एक स्थान ऐसा भी है जहां हनुमान जी कि प्रतिमा काली है", R.drawable.one));
        // The trailing space is part of this title and is repeated in its case label and its title
        // extra. Trimming only one of the three breaks the match.
        arrayList.add(new Item("श्री हनुमान जी के मिले वरदान ", R.drawable.two));
        arrayList.add(new Item("तुलसीदास जी का राम से मिलन", R.drawable.three));


        // The adapter receives the same list object that was just filled. Passing this as the
        // listener is what ties row taps to onItemClick.
        HomeAdapter adapter = new HomeAdapter(getContext(), arrayList, this);

        recyclerView.setAdapter(adapter);

        // A span count of 1 with vertical orientation and no reverse layout gives one full-width
        // row per item, top to bottom in list order.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        return view;
    }



    /**
     * Receives the tapped row's Item from HomeAdapter. Java's string switch matches by hash and
     * then equals, so only an exact title match starts anything. Every launch uses request code 0,
     * so a returned result cannot show which row started it.
     */
    @Override
    public void onItemClick(Item item) {
        // Items are dispatched by their displayed title
        switch (item.text)
        {
            // All PlayerActivity cases share one shape. The title goes in as a string extra named
            // name. A Bundle then carries the raw audio id under song and a drawable id under img,
            // and putExtras merges it into the Intent. Because the keys differ, the merge keeps
            // the name extra.
            case "श्री हनुमान चालीसा":
              Intent chalisa = new Intent(getContext(), PlayerActivity.class);
              chalisa.putExtra("name", "श्री हनुमान चालीसा");
              Bundle bundle1 = new Bundle();
              bundle1.putInt("song",R.raw.shree_hanuman_chalisa);
              bundle1.putInt("img",R.drawable.han_three);
              chalisa.putExtras(bundle1);
              startActivityForResult(chalisa, 0);
                break;

            case "श्री हनुमान अष्टक":
                Intent ashtak = new Intent(getContext(), PlayerActivity.class);
                ashtak.putExtra("name", "श्री हनुमान अष्टक");
                Bundle bundle = new Bundle();
                bundle.putInt("song",R.raw.maha);
                bundle.putInt("img",R.drawable.han_three);
                ashtak.putExtras(bundle);
                startActivityForResult(ashtak, 0);
                break;

            case "श्री बजरंग बाण":
                Intent bana = new Intent(getContext(), PlayerActivity.class);
                bana.putExtra("name", "श्री बजरंग बाण");
                Bundle bundle2 = new Bundle();
                bundle2.putInt("song",R.raw.bajarang_baan);
                bundle2.putInt("img",R.drawable.han_three);
                bana.putExtras(bundle2);
                startActivityForResult(bana, 0);
                break;

            // The Bundle is created before the Intent here and in the cases after it. The order
            // has no effect, since the Bundle is merged only after both are filled.
            case "श्री हनुमान मंत्र":
                Bundle bundle3 = new Bundle();
                Intent mantra = new Intent(getContext(), PlayerActivity.class);
                mantra.putExtra("name", "श्री हनुमान मंत्र");
                bundle3.putInt("song",R.raw.hanuman_mantra);
                bundle3.putInt("img",R.drawable.han_two);
                mantra.putExtras(bundle3);
                startActivityForResult(mantra, 0);
                break;

            case "श्री हनुमान आरती":
                Bundle bundle4 = new Bundle();
                Intent aart = new Intent(getContext(), PlayerActivity.class);
                aart.putExtra("name", "श्री हनुमान आरती");
                bundle4.putInt("song",R.raw.shree_hanuman_ji_ki_aart);
                bundle4.putInt("img",R.drawable.han_six);
                aart.putExtras(bundle4);
                startActivityForResult(aart, 0);
                break;

            // Dedicated story screens such as this one get no extras, so everything they show
            // comes from the activity itself.
            case "श्री हनुमान जी कथा":
                Intent story = new Intent(getContext(), StoryTwoActivity.class);
                startActivityForResult(story, 0);
                break;

            // The four numbered parts differ only in their raw audio id and image id. Adding
            // another part needs a list entry, a case here and a matching raw resource.
            case "सुन्दर काण्ड भाग 1":
                Bundle bundle5 = new Bundle();
                Intent sunder1 = new Intent(getContext(), PlayerActivity.class);
                sunder1.putExtra("name", "सुन्दर काण्ड भाग 1");
                bundle5.putInt("song",R.raw.sunderkand_part1);
                bundle5.putInt("img",R.drawable.han_two);
                sunder1.putExtras(bundle5);
                startActivityForResult(sunder1, 0);
                break;

            case "सुन्दर काण्ड भाग 2":
                Bundle bundle6 = new Bundle();
                Intent sunder2 = new Intent(getContext(), PlayerActivity.class);
                sunder2.putExtra("name", "सुन्दर काण्ड भाग 2");
                bundle6.putInt("song",R.raw.sunderkand_part2);
                bundle6.putInt("img",R.drawable.han_three);
                sunder2.putExtras(bundle6);
                startActivityForResult(sunder2, 0);
                break;

            case "सुन्दर काण्ड भाग 3":
                Bundle bundle7 = new Bundle();
                Intent sunder3 = new Intent(getContext(), PlayerActivity.class);
                sunder3.putExtra("name", "सुन्दर काण्ड भाग 3");
                bundle7.putInt("song",R.raw.sunderkand_part3);
                bundle7.putInt("img",R.drawable.han_six);
                sunder3.putExtras(bundle7);
                startActivityForResult(sunder3, 0);
                break;

            case "सुन्दर काण्ड भाग 4":
                Bundle bundle8 = new Bundle();
                Intent sunder4 = new Intent(getContext(), PlayerActivity.class);
                sunder4.putExtra("name", "सुन्दर काण्ड भाग 4");
                bundle8.putInt("song",R.raw.sunderkand_part4);
                bundle8.putInt("img",R.drawable.han_six);
                sunder4.putExtras(bundle8);
                startActivityForResult(sunder4, 0);
                break;

            case "मंगलवार व्रत कथा":
                Intent mangal = new Intent(getContext(), StoryActivity.class);
                startActivityForResult(mangal, 0);
                break;

            // AllStoryActivity cases pass the displayed title under title and a cached story text
            // under desc. The field suffix is not the list position: the 13th row gets
            // story_three_value, the 14th row gets story_four_value and the 15th gets
            // story_five_value.
            case "श्री हनुमानजी के पंचमुखी स्वरूप की कथा":
                Intent panch = new Intent(getContext(), AllStoryActivity.class);
                panch.putExtra("title", "श्री हनुमानजी के पंचमुखी स्वरूप की कथा");
                panch.putExtra("desc", story_three_value);
                startActivityForResult(panch, 0);
                break;

            case "श्री हनुमानजी और शनि देव की कथा":
                Intent shani = new Intent(getContext(), AllStoryActivity.class);
                shani.putExtra("title", "श्री हनुमानजी और शनि देव की कथा");
                shani.putExtra("desc", story_five_value);
                startActivityForResult(shani, 0);
                break;

            // This case sits out of list order and uses story_ten_value. Case order inside a
            // string switch does not affect which case matches.
            case "जब हनुमान जी ने श्रीराम की सौगंध खाकर उनसे ही लड़ने पहुंचे थे":
                Intent sogand = new Intent(getContext(), AllStoryActivity.class);
                sogand.putExtra("title", "जब हनुमान जी ने श्रीराम की सौगंध खाकर उनसे ही लड़ने पहुंचे थे");
                sogand.putExtra("desc", story_ten_value);
                startActivityForResult(sogand, 0);
                break;

            case "श्री हनुमानजी द्वारा सूर्य को फल समझना":
                Intent sury = new Intent(getContext(), AllStoryActivity.class);
                sury.putExtra("title", "श्री हनुमानजी द्वारा सूर्य को फल समझना");
                sury.putExtra("desc", story_four_value);
                startActivityForResult(sury, 0);
                break;

            case "दो होते हुए भी एक है केले का पत्ता":
                Intent ek = new Intent(getContext(), AllStoryActivity.class);
                ek.putExtra("title", "दो होते हुए भी एक है केले का पत्ता");
                ek.putExtra("desc", story_six_value);
                startActivityForResult(ek, 0);
                break;

            case "माता सीता को प्रभु राम के प्रति हनुमान की भक्ति पर शक था":
                Intent shak = new Intent(getContext(), AllStoryActivity.class);
                shak.putExtra("title", "माता सीता को प्रभु राम के प्रति हनुमान की भक्ति पर शक था");
                shak.putExtra("desc", story_nine_value);
                startActivityForResult(shak, 0);
                break;

            case "कौन था हनुमान का पुत्र":
                Intent putra = new Intent(getContext(), AllStoryActivity.class);
                putra.putExtra("title", "कौन था हनुमान का पुत्र");
                putra.putExtra("desc", story_seven_value);
                startActivityForResult(putra, 0);
                break;

            case "भगवान श्री राम का बैकुंठ गमन":
                Intent baikunth = new Intent(getContext(), AllStoryActivity.class);
                baikunth.putExtra("title", "भगवान श्री राम का बैकुंठ गमन");
                baikunth.putExtra("desc", story_eight_value);
                startActivityForResult(baikunth, 0);
                break;

            case "सूर्यदेव की पुत्री से हुआ था हनुमान का विवाह":
                Intent viva = new Intent(getContext(), AllStoryActivity.class);
                viva.putExtra("title", "सूर्यदेव की पुत्री से हुआ था हनुमान का विवाह");
                viva.putExtra("desc", story_twelve_value);
                startActivityForResult(viva, 0);
                break;

            // The title extra repeats the case label verbatim. Changing a title therefore means
            // editing three places: the list entry, this label and this extra.
            case "भारत में एक स्थान ऐसा भी है जहां हनुमान जी कि प्रतिमा काली है":
                Intent kali = new Intent(getContext(), AllStoryActivity.class);
                kali.putExtra("title", "भारत में एक स्थान ऐसा भी है जहां हनुमान जी कि प्रतिमा काली है");
                kali.putExtra("desc", story_thirteen_value);
                startActivityForResult(kali, 0);
                break;

            case "श्री हनुमान जी के मिले वरदान ":
                Intent varadan = new Intent(getContext(), AllStoryActivity.class);
                varadan.putExtra("title", "श्री हनुमान जी के मिले वरदान ");
                varadan.putExtra("desc", story_fourteen_value);
                startActivityForResult(varadan, 0);
                break;

            // Like the first story row, the two Tulsidas rows open their own activities with no
            // title or text extras.
            case "जब तुलसीदास के सामने प्रकट हुए हनुमान":
                Intent eleven = new Intent(getContext(), ElevenStoryActivity.class);
                startActivityForResult(eleven, 0);
                break;

            case "तुलसीदास जी का राम से मिलन":
                Intent fifteen = new Intent(getContext(), StoryActivityFifteen.class);
                startActivityForResult(fifteen, 0);
                break;

            // The switch has no default branch, so a tapped row whose title matches no case is
            // ignored without any message.
            case "१०८ चमत्कारी नाम":
                Intent chamatkari = new Intent(getContext(), HanumanNameActivity.class);
                startActivityForResult(chamatkari, 0);
                break;


        }
    }
}
