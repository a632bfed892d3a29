/*
 * Decides by suffix matching whether a URL's host falls under a fixed allowlist of domains. A
 * shared instance comes from getInstance, and the constructor fills the list from the built-in
 * entries. The string overload parses the URL and defers to the URL overload, which lowercases the
 * host and compares it with each entry. A second initialiser can rebuild the list from an XML file
 * of domain elements.
 */
package com.yunos.taobaotv.webbrowser.bonus.common;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * 
 * 校验URL的域名是否在安全集合里面
 * 
 */
public class SafeDomain {
    /**
     * Created on the first getInstance call and reused after that; getInstance does no locking.
     */
    private static SafeDomain s_SafeDomain = null;
    /**
     * Entries are lower-case bare domains; a host matches an entry itself or any subdomain of it.
     */
    private List<String> safeDomains = null;

    public SafeDomain() {
        // The field is still null at this point, so every new instance loads the built-in list.
        if (safeDomains == null) {
            initSafeDomainsArray();
        }
    }

    public static SafeDomain getInstance() {
        if (s_SafeDomain == null) {
            s_SafeDomain = new SafeDomain();
        }
        return s_SafeDomain;
    }
    
    private void initSafeDomainsArray() {
        // Order only affects how soon a match is found; repeated entries such as koubei.com do not
        // change the result.
        safeDomains = new ArrayList<String>();
        safeDomains.add("taobao.com");
        safeDomains.add("alibaba.com");
        safeDomains.add("alipay.com");
        safeDomains.add("alipay.com.cn");
        safeDomains.add("alibaba.com.cn");
        safeDomains.add("taobao.com.cn");
        safeDomains.add("alisoft.com");
        safeDomains.add("alisoft.com.cn");
        safeDomains.add("koubei.com");
        safeDomains.add("taobao.net");
        safeDomains.add("taobao.cn");
        safeDomains.add("alibaba.cn");
        safeDomains.add("alibaba.net");
        safeDomains.add("alipay.cn");
        safeDomains.add("alipay.net");
        safeDomains.add("alibaba-inc.com");
        safeDomains.add("alibaba-inc.com.cn");
        safeDomains.add("alibaba-inc.cn");
        safeDomains.add("alibaba-inc.net");
        safeDomains.add("koubei.com");
        safeDomains.add("koubei.com.cn");
        safeDomains.add("koubei.net");
        safeDomains.add("alimama.com");
        safeDomains.add("alimama.com.cn");
        safeDomains.add("alimama.cn");
        safeDomains.add("koubei.cn");
        safeDomains.add("alicdn.com");
        safeDomains.add("taobaocdn.com");
        safeDomains.add("alixueyuan.net");
        safeDomains.add("alisoft-inc.com");
        safeDomains.add("taobao.org");
        safeDomains.add("taojianghu.com");
        safeDomains.add("aliresearch.com");
        safeDomains.add("alibabacorp.com");
        safeDomains.add("aliway.com");
        safeDomains.add("chinawangxia.com");
        safeDomains.add("e-businessmen.org");
        safeDomains.add("alihz.com");
        safeDomains.add("aliexhibition.com");
        safeDomains.add("alibabalabs.com");
        safeDomains.add("aliexpress.com");
        safeDomains.add("crd.aliwto.com");
        safeDomains.add("1688.com");
        safeDomains.add("1688.cn");
        safeDomains.add("alibado.com");
        safeDomains.add("aliloan.com");
        safeDomains.add("zhifubao.com");
        safeDomains.add("zhifu.com");
        safeDomains.add("hitao.com");
        safeDomains.add("taojapan.com");
        safeDomains.add("taohua.com");
        safeDomains.add("tao123.com");
        safeDomains.add("tmall.com");
        safeDomains.add("etao.com");
        safeDomains.add("xiaobai.com");
        safeDomains.add("qutao.com");
        safeDomains.add("taobao.ali.com");
        safeDomains.add("aliyun.com");
        safeDomains.add("aliyun-inc.com");
        safeDomains.add("alipaydns.com");
        safeDomains.add("juhuasuan.com");
        safeDomains.add("hupan.com");
        safeDomains.add("alibaba.org");
        safeDomains.add("yisou.com");
        safeDomains.add("miiee.com");
        safeDomains.add("wshang.com");
        safeDomains.add("tianxiawangshang.com");
        safeDomains.add("linezing.com");
        safeDomains.add("tmall.hk");
        safeDomains.add("xiami.com");
        safeDomains.add("yunos.com");
    }
    
    /**
     * Replaces the list before parsing, so a missing or malformed file leaves it empty, and an
     * error after some nodes keeps those entries. Each domain element anywhere under the root adds
     * its text as-is, without trimming or lowercasing, so an entry with spaces or capitals never
     * matches a lowercased host.
     */
    private void initSafeDomainsArray(String aSafeDomainsPathName) {
        // 从xml文件中读取 <domain> 节点作为安全域名
        safeDomains = new ArrayList<String>();

        DocumentBuilder builder = null;
        InputStream in = null;
        Document doc = null;
        DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
        // 禁止DOCTYPE声明，防止外部实体注入；解析器不支持时忽略
        try {
            builderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException ignored) {
        }
        FileInputStream fInputStream;
        try {
            fInputStream = new FileInputStream(aSafeDomainsPathName);
            in = new BufferedInputStream(fInputStream);
            builder = builderFactory.newDocumentBuilder();
            doc = builder.parse(in);

            NodeList dNodelist = doc.getDocumentElement().getElementsByTagName("domain");
            for (int nodeIndex = 0; nodeIndex < dNodelist.getLength(); nodeIndex++) {
                Element libElement = (Element) dNodelist.item(nodeIndex);
                safeDomains.add(libElement.getTextContent());
            }

            in.close();
            fInputStream.close();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断会话url的hostname是否在安全域名范围内，按域名后缀比较
     */
    public boolean verifyDomain(String url) {
        // Null or empty input is rejected before any parsing.
        if (url == null || url.length() <= 0) {
            return false;
        }
        
        URL realUrl = null;
        try {
            // A malformed URL or unknown protocol leaves realUrl null, which the URL overload
            // turns into false.
            realUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        
        return verifyDomain(realUrl);
    }
    
    public boolean verifyDomain(URL url) {
        if (url == null) {
            return false;
        }
        
        String hostName = url.getHost();
        String domain = null;
        int count = 0;
        hostName = hostName.toLowerCase(Locale.US);
        count = safeDomains.size();

        for (int i = 0; i < count; i++) {
            domain = safeDomains.get(i);
            // 主机名等于该域名，或是其子域名
            if (hostName.equals(domain) || hostName.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }
}
