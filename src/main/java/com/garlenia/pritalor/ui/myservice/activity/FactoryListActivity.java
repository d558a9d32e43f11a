/*
 * Shows a one-column list of named service categories, each tied to a web map page, and opens the
 * tapped entry in WebShowActivity with sharing switched on. init first sets up the divider, layout
 * manager, adapter and click handlers. It then reads the caller's "type" and "name" extras. The
 * name becomes the header text, and the type picks one getdata method, which appends fixed entries
 * to datas and refreshes the adapter. The click handler reads datas by row position, so the order
 * in which entries are added decides which URL each row opens.
 */
package com.garlenia.pritalor.ui.myservice.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.bean.FactoryBean;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.myservice.adapter.DongchengFactorylistAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FactoryListActivity extends BaseActivity {


    @BindView(R.id.rv_listdata)
    RecyclerView rv_listdata;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    /**
     * Built in init around datas; the getdata methods fill datas afterwards and call
     * notifyDataSetChanged on this adapter.
     */
    private DongchengFactorylistAdapter mAdapter;

    /**
     * Overwritten from the "type" extra in init, so the initial 1 never takes effect; when the
     * extra is missing, Bundle.getInt returns 0 instead.
     */
    private int type=1;

    /**
     * Starts empty and is only appended to; in init, one getdata call fills it once.
     */
    private List<FactoryBean> datas=new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_factory_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The starting intent must carry extras, because the reads further down call methods on
        // this Bundle without a null check.
        Bundle extras=getIntent().getExtras();
        mAdapter=new DongchengFactorylistAdapter(datas);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);

        // Draws a one-pixel line in the divider colour between rows, inset 20dp at both ends.
        HorizontalDividerItemDecoration dividerItemDecoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new)
                .marginResId(R.dimen.dp_20, R.dimen.dp_20)
                .size(1)
                .build();
        rv_listdata.addItemDecoration(dividerItemDecoration);
        rv_listdata.setLayoutManager(linearLayoutManager);
        rv_listdata.setAdapter(mAdapter);

        // position indexes datas directly, so it matches the tapped row only while the adapter
        // shows datas in the same order. The title, description and URL are built with + "", which
        // turns a null name or URL into the text "null" rather than throwing.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FactoryBean factoryBean=datas.get(position);
                ShareModel mShareModel = new ShareModel();
                Bundle bundle = new Bundle();
                mShareModel.setTitle(factoryBean.getName() + "");
                mShareModel.setDesc(factoryBean.getName()+"");
                mShareModel.setUuid("12");
                mShareModel.setUrl(factoryBean.getUrl()+"");
                // The page address travels twice, once as the "url" string and once inside the
                // serialized ShareModel, with sharing switched on.
                bundle.putBoolean("ShareAble", true);
                bundle.putSerializable("mShareModel", mShareModel);
                bundle.putString("url", factoryBean.getUrl()+"");
                readyGo(WebShowActivity.class, bundle);
            }
        });
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Read only after the adapter and listeners are in place, so whichever list gets loaded is
        // drawn by an adapter that is already attached.
        type=extras.getInt("type");
        String name=extras.getString("name");
        tv_name.setText(name);

        // Types 1, 2, 3, 5, 6, 7 and 8 each load one list. Any other value, including the 0 from a
        // missing extra, leaves the list empty with only the header name shown.
        switch (type){
            case 1:
                getdata1();

                break;
            case 2:
                getdata2();
                break;
            case 3:
                getdata3();
                break;
            case 5:
                getdata5();
                break;
            case 6:
                getdata6();
                break;
            case 7:
                getdata7();
                break;
            case 8:
                getdata8();
                break;
        }
    }
    /**
     * School categories, six entries from public kindergartens to secondary schools. Like every
     * getdata method, it appends to datas and then notifies the adapter, so a second call would
     * add each row again.
     */
    private void getdata1(){
        datas.add(new FactoryBean("公办幼儿园","http://map.beijing.gov.cn/category?categoryId=gbyey&type=m"));
        datas.add(new FactoryBean("职业教育学校","http://map.beijing.gov.cn/category?categoryId=zyjyxx&type=m"));
        datas.add(new FactoryBean("特殊教育学校","http://map.beijing.gov.cn/category?categoryId=tsjyxx&type=m"));
        datas.add(new FactoryBean("高等院校","http://map.beijing.gov.cn/category?categoryId=gdyx&type=m"));
        datas.add(new FactoryBean("小学","http://map.beijing.gov.cn/category?categoryId=xx&type=m"));
        datas.add(new FactoryBean("中学","http://map.beijing.gov.cn/category?categoryId=zx&type=m"));
        mAdapter.notifyDataSetChanged();
    }
    /**
     * Medical categories, six entries such as blood collection points and hospitals of two grade
     * levels.
     */
    private void getdata2(){
        datas.add(new FactoryBean("儿童诊疗服务机构","http://map.beijing.gov.cn/category?categoryId=ekzlfwjg&type=m"));
        datas.add(new FactoryBean("职业病诊断机构","http://map.beijing.gov.cn/category?categoryId=zybzdjg&type=m"));
        datas.add(new FactoryBean("采血点","http://map.beijing.gov.cn/category?categoryId=cxd&type=m"));
        datas.add(new FactoryBean("二级医疗机构","http://map.beijing.gov.cn/category?categoryId=ejyljg&type=m"));
        datas.add(new FactoryBean("三级医疗机构","http://map.beijing.gov.cn/category?categoryId=sjyljg&type=m"));
        datas.add(new FactoryBean("助产机构","http://map.beijing.gov.cn/category?categoryId=zcjg&type=m"));
        mAdapter.notifyDataSetChanged();

    }
    /**
     * Employment, training and social insurance offices, four entries.
     */
    private void getdata3(){
        datas.add(new FactoryBean("职业技能鉴定机构","http://map.beijing.gov.cn/category?categoryId=zyjnjdjg&type=m"));
        datas.add(new FactoryBean("定点创业培训机构","http://map.beijing.gov.cn/category?categoryId=ddcypxjg&type=m"));
        datas.add(new FactoryBean("人力资源公共服务中心","http://map.beijing.gov.cn/category?categoryId=rlzyggfwzx&type=m"));
        datas.add(new FactoryBean("区级社保机构","http://map.beijing.gov.cn/category?categoryId=qjsbjg&type=m"));
        mAdapter.notifyDataSetChanged();

    }
    /**
     * Police and residence services, three entries: police stations, exit-entry offices and
     * registration stations for people staying in the city.
     */
    private void getdata5(){
        datas.add(new FactoryBean("派出所","http://map.beijing.gov.cn/category?categoryId=pcs&type=m"));
        datas.add(new FactoryBean("出入境业务办理机构","http://map.beijing.gov.cn/category?categoryId=crjywbljg&type=m"));
        datas.add(new FactoryBean("来京人员暂住登记服务站","http://map.beijing.gov.cn/category?categoryId=ljryzzdjfwz&type=m"));
        mAdapter.notifyDataSetChanged();

    }
    /**
     * Traffic and vehicle administration, ten entries, the longest of these lists.
     */
    private void getdata6(){
        datas.add(new FactoryBean("交通支大队","http://map.beijing.gov.cn/category?categoryId=jtzdd&type=m"));
        datas.add(new FactoryBean("交通事故处理机构","http://map.beijing.gov.cn/category?categoryId=jtsgcljg&type=m"));
        datas.add(new FactoryBean("车管所","http://map.beijing.gov.cn/category?categoryId=cgs&type=m"));
        datas.add(new FactoryBean("车管站","http://map.beijing.gov.cn/category?categoryId=cgz&type=m"));
        datas.add(new FactoryBean("机动车检测场","http://map.beijing.gov.cn/category?categoryId=jdcjcc&type=m"));
        datas.add(new FactoryBean("机动车考试场","http://map.beijing.gov.cn/category?categoryId=jdcksc&type=m"));
        datas.add(new FactoryBean("非机动车登记站","http://map.beijing.gov.cn/category?categoryId=fjdcdjz&type=m"));
        datas.add(new FactoryBean("机动车解体场","http://map.beijing.gov.cn/category?categoryId=jdcjtc&type=m"));
        datas.add(new FactoryBean("进京证办证处","http://map.beijing.gov.cn/category?categoryId=jjzbzc&type=m"));
        datas.add(new FactoryBean("驾驶人体检医院","http://map.beijing.gov.cn/category?categoryId=jsrtjyy&type=m"));
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Daily-needs shops, three entries. The last one points to a page on a different host from the
     * category map pages, and the click handler opens it the same way.
     */
    private void getdata7(){
        datas.add(new FactoryBean("便民早餐店","http://map.beijing.gov.cn/category?categoryId=bmzcd&type=m"));
        datas.add(new FactoryBean("连锁便利店","http://map.beijing.gov.cn/category?categoryId=lsbld&type=m"));
        datas.add(new FactoryBean("“菜篮子”工程","http://openbeijing.gov.cn/InfoCollectionInBJ/html/facilityDistribution.html"));
        mAdapter.notifyDataSetChanged();

    }
    /**
     * Culture, sports and tourism, eight entries. The last four share one tourism map address, so
     * tapping any of them opens the same page.
     */
    private void getdata8(){
        datas.add(new FactoryBean("图书馆","http://map.beijing.gov.cn/category?categoryId=tsg&type=m"));
        datas.add(new FactoryBean("博物馆","http://map.beijing.gov.cn/category?categoryId=bwg&type=m"));
        datas.add(new FactoryBean("文化馆","http://map.beijing.gov.cn/category?categoryId=whg&type=m"));
        datas.add(new FactoryBean("公共体育馆","http://map.beijing.gov.cn/category?categoryId=ggtycg&type=m"));
        datas.add(new FactoryBean("四/五星级民俗村","http://s.visitbeijing.com.cn/map.shtml"));
        datas.add(new FactoryBean("红色旅游景点","http://s.visitbeijing.com.cn/map.shtml"));
        datas.add(new FactoryBean("旅游咨询站","http://s.visitbeijing.com.cn/map.shtml"));
        datas.add(new FactoryBean("首都特色旅游","http://s.visitbeijing.com.cn/map.shtml"));
        mAdapter.notifyDataSetChanged();

    }
}
