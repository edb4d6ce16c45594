/*
 * Stores two region rows and four Nice class rows in App's database before each test, then checks
 * DBHelper's lookups against them: names by id, a class label with its number, a parent id, the
 * NiceType table built from top-level classes, and chosen goods turned into a full project, a tree
 * and back. Every expected value rests on the rows saved in saveDictionaries.
 */
package com.dream.ipm.config;

import static org.junit.Assert.assertEquals;

import com.dream.ipm.app.App;
import com.dream.ipm.model.BrandCity;
import com.dream.ipm.model.Nice;
import com.dream.ipm.model.NiceType;
import com.dream.ipm.tmapplyagent.model.OrderGoods;
import com.dream.ipm.tmapplyagent.model.OrderProject;
import com.dream.ipm.tmapplyagent.model.RecommendNice;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xutils.DbManager;
import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

/**
 * The dictionary tables that the start screens download are written to App's database and read
 * back through DBHelper: region names, the Nice classes, and chosen goods converted between the
 * order screens' two forms.
 */
@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

    private final Gson gson = new Gson();
    private DbManager db;

    /**
     * The TypeToken makes each parse an ArrayList so the whole list is saved in one call; cgid 9
     * is the only row with dirlevel 0, and 90101 and 90102 both hang under 901.
     */
    @Before
    public void saveDictionaries() throws Exception {
        db = x.getDb(App.getInstance().getDaoConfig());
        db.save(gson.fromJson("[{id:11,name:'北京市',parent:0,level:1,postcode:'100000'},"
                + "{id:1101,name:'东城区',parent:11,level:2,postcode:'100010'}]", new TypeToken<ArrayList<BrandCity>>() {
        }.getType()));
        db.save(gson.fromJson("[{cgid:9,cgname:'科学仪器',cgnum:'09',dirlevel:0,cgparent:0},"
                + "{cgid:901,cgname:'计算机',cgnum:'0901',dirlevel:1,cgparent:9},"
                + "{cgid:90101,cgname:'笔记本电脑',cgnum:'090101',dirlevel:2,cgparent:901},"
                + "{cgid:90102,cgname:'平板电脑',cgnum:'090102',dirlevel:2,cgparent:901}]", new TypeToken<ArrayList<Nice>>() {
        }.getType()));
    }

    /**
     * Missing ids give an empty string: region 99 and class 46 were never saved. The class label
     * joins cgnum and cgname with a space, so id 9 reads 09 科学仪器.
     */
    @Test
    public void regionAndClassNamesReadBack() throws Exception {
        DBHelper helper = DBHelper.getInstance();
        assertEquals("东城区", helper.getBrandCityName(1101));
        assertEquals("", helper.getBrandCityName(99));
        assertEquals("09 科学仪器", helper.getNiceTypeNameWithNum("9"));
        assertEquals("", helper.getNiceTypeNameWithNum("46"));
        assertEquals(901, helper.getNiceParentId(90102));

        // checkNiceType builds NiceType rows from the saved classes; one row results, named after
        // the single top-level class.
        helper.checkNiceType();
        List<NiceType> types = db.findAll(NiceType.class);
        assertEquals(1, types.size());
        assertEquals("科学仪器", types.get(0).getTypeName());
    }

    /**
     * Only the leaf 90101 is given; getFullOrderProjects puts its level-1 parent 901 in front of
     * it, so two items come back. In the tree the leaf sits under group 901, the display form
     * keeps one item, and the plain reverse conversion rebuilds the full project exactly, compared
     * as JSON.
     */
    @Test
    public void chosenGoodsGetTheirGroupsAndConvertBothWays() {
        OrderGoods laptop = new OrderGoods();
        laptop.setCgId(90101);
        laptop.setCgName("笔记本电脑");
        laptop.setCgNo("090101");
        laptop.setCgParentId(901);
        laptop.setDirLevel(2);
        laptop.setFlCgId(9);
        OrderProject project = new OrderProject();
        project.setFirstCgId(9);
        project.setFirstCgName("科学仪器");
        project.setFirstCgNo("09");
        project.setItems(new ArrayList<>(List.of(laptop)));

        ArrayList<OrderProject> full = DBHelper.getInstance().getFullOrderProjects(new ArrayList<>(List.of(project)));
        List<OrderGoods> items = full.get(0).getItems();
        assertEquals(2, items.size());
        assertEquals("计算机", items.get(0).getCgName());
        assertEquals(1, items.get(0).getDirLevel());
        assertEquals(90101, items.get(1).getCgId());

        ArrayList<RecommendNice> tree = DBHelper.getInstance().oldProjectToNewProject(full);
        RecommendNice group = tree.get(0).getList().get(0);
        assertEquals(901, group.getCgId());
        assertEquals("笔记本电脑", group.getList().get(0).getCgName());

        assertEquals(1, DBHelper.getInstance().newProjectToOldProjectShow(tree).get(0).getItems().size());
        assertEquals(gson.toJson(full), gson.toJson(DBHelper.getInstance().newProjectToOldProject(tree)));
    }
}
